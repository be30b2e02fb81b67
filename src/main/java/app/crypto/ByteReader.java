package app.crypto;

/**
 * This interface is used for reading chunks of bytes.
 *
 */
public interface ByteReader{

    /**
     * Sets the listener.
     * @param listener Listener that is set.
     */
    void setListener(CipherParameters listener);

    /**
     * Reads a set of bytes.
     * @param buffer Buffer where the bytes have to be set.
     * @param off Offset in the buffer.
     * @param len Length.
     * @return The total bytes read.
     */
    public  int read(byte[] buffer, int off, int len) throws  ApiException, IllegalArgumentException;
}
