package app.crypto;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The contents of a definite-length value: reads exactly its length from the stream below.
 */
public class BlockInputStream extends LimitedStream {

    private static final byte[] EMPTY = new byte[0];

    private final int originalLength;
    private int remaining;

    public BlockInputStream(InputStream in, int length, int limit) {
        super(in, limit);
        if (length < 0) {
            throw new IllegalArgumentException("negative lengths not allowed");
        }
        this.originalLength = length;
        this.remaining = length;
        if (length == 0) {
            setFlag(true);
        }
    }

    public int getRemaining() {
        return remaining;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int b = wrapped.read();
        if (b < 0) {
            throw new EOFException("DEF length " + originalLength + " object truncated by " + remaining);
        }
        if (--remaining == 0) {
            setFlag(true);
        }
        return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int toRead = Math.min(len, remaining);
        int numRead = wrapped.read(buf, off, toRead);
        if (numRead < 0) {
            throw new EOFException("DEF length " + originalLength + " object truncated by " + remaining);
        }
        if ((remaining -= numRead) == 0) {
            setFlag(true);
        }
        return numRead;
    }

    /** The rest of the contents. */
    public byte[] readBlock() throws IOException {
        if (remaining == 0) {
            return EMPTY;
        }
        if (remaining >= getMarkPosition()) {
            throw new IOException("corrupted stream - out of bounds length found: " + remaining + " >= " + getMarkPosition());
        }
        byte[] bytes = new byte[remaining];
        int off = 0;
        while (off < bytes.length) {
            int n = wrapped.read(bytes, off, bytes.length - off);
            if (n < 0) {
                throw new EOFException("DEF length " + originalLength + " object truncated by " + (bytes.length - off));
            }
            off += n;
        }
        remaining = 0;
        setFlag(true);
        return bytes;
    }
}
