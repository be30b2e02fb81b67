package app.crypto;

import java.io.IOException;
import java.io.Writer;

public interface JsonWritable {
    String getLabel();
    void writeJson(Writer arg0) throws IOException;
}
