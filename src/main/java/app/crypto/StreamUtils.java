package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Internal utility.
 */
public final class StreamUtils {

    private static int bufferSize = 4096;

    private StreamUtils() {
    }

    /**
     * Copy all the data from an input stream to an output stream.
     *
     * @param in  the input stream
     * @param out the output stream
     * @throws IOException
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[bufferSize];
        for (; ; ) {
            int len = in.read(buf, 0, buf.length);
            if (len < 0) {
                return;
            }
            out.write(buf, 0, len);
        }
    }

    /**
     * Read bytes into a buffer and return the number read.
     *
     * @param in  the input stream
     * @param buf the buffer to read into
     * @return the number of bytes read
     * @throws IOException
     */
    public static int readInto(InputStream in, byte[] buf) throws IOException {
        return readFully(in, buf, 0, buf.length);
    }

    /**
     * Read the rest of the stream and return it as a byte array,
     * failing if it holds more than len bytes.
     *
     * @param in  the input stream
     * @param len the maximum number of bytes to read
     * @return the bytes read
     * @throws IOException
     */
    public static byte[] readN(InputStream in, int len) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copyN(in, len, out);
        return out.toByteArray();
    }

    /**
     * Copy the rest of the input stream to the output stream,
     * failing if it holds more than len bytes.
     *
     * @param in  the input stream
     * @param len the maximum number of bytes to copy
     * @param out the output stream
     * @return the number of bytes copied
     * @throws IOException
     */
    public static long copyN(InputStream in, long len, OutputStream out) throws IOException {
        long total = 0L;
        byte[] buf = new byte[bufferSize];
        for (; ; ) {
            int sz = in.read(buf, 0, buf.length);
            if (sz < 0) {
                return total;
            }
            if (len - total < sz) {
                throw new DataIOException(StringDecoder.decode("", '\u00f7', '\u00c7', '\0'));
            }
            total += sz;
            out.write(buf, 0, sz);
        }
    }

    /**
     * Read and discard everything left in the stream.
     */
    public static void drain(InputStream rawIn) throws IOException {
        byte[] buf = new byte[bufferSize];
        int len = 0;
        for (; ; ) {
            len = rawIn.read(buf, 0, buf.length);
            if (len < 0) {
                return;
            }
        }
    }

    /**
     * Read until length bytes are in the buffer or the stream ends;
     * returns the number of bytes read.
     */
    public static int readFully(InputStream in, byte[] buffer, int offset, int length) throws IOException {
        int result = 0;
        while (result < length) {
            int read = in.read(buffer, offset + result, length - result);
            if (read < 0) {
                return result;
            }
            result += read;
        }
        return result;
    }

    /**
     * Read the whole stream into a byte array.
     */
    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        copy(input, bOut);
        return bOut.toByteArray();
    }

    public static void writeBytes(ByteArrayOutputStream buf, OutputStream out) throws IOException {
        buf.writeTo(out);
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getTwentySeven() {
        return 27;
    }
}
