package app.crypto;

import java.io.IOException;

public interface ValueSource {
    SerialValue openStream() throws IOException;
}
