/*
 * Supplies a byte array per call; reading may fail with IOException.
 */
package app.crypto;

import java.io.IOException;

public interface ByteReader3 {
    byte[] readBytes() throws IOException;
}
