/*
 * Declares three operations that write a byte range, a string or a chunk to an OutputStream, each
 * returning an int.
 */
package app.crypto;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamCodec {
    int writeBytes(byte[] bytes, int offset, int length, OutputStream output) throws IOException;

    int writeString(String value, OutputStream output) throws IOException;

    int writeChunk(byte[] source, int offset, int length, OutputStream output) throws IOException;
}
