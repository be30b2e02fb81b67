package app.crypto;

import java.io.Writer;

public interface JsonValues {
    Object quote(String arg0);
    void writeValue(Object arg0, Writer arg1);
}
