/*
 * Supplies a SerialValue on request, and openStream may throw IOException.
 */
package app.crypto;

import java.io.IOException;

public interface StreamSource {
    SerialValue openStream() throws IOException;
}
