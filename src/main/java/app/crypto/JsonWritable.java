package app.crypto;

import java.io.IOException;
import java.io.Writer;

/**
 * A value that writes itself as JSON.
 */
public interface JsonWritable {

    void writeJson(Writer writer) throws IOException;
}
