package app.crypto;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Copies, comparisons and wiping of byte and char arrays that hold secrets.
 */
public final class ByteArrays {

    private ByteArrays() {
    }

    public static void wipe(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }

    public static void wipe(char[] data) {
        if (data != null) {
            Arrays.fill(data, '\0');
        }
    }

    public static void zeroize(byte[] data) {
        wipe(data);
    }

    public static void zeroize(char[] data) {
        wipe(data);
    }

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static char[] copyChars(char[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] copyOrEmpty(byte[] data) {
        return data == null ? new byte[0] : data.clone();
    }

    /** length bytes of source from offset. */
    public static byte[] copyRange(byte[] source, int offset, int length) {
        return Arrays.copyOfRange(source, offset, offset + length);
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    public static char[] concat(char[] a, char[] b) {
        char[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** Big-endian 32-bit encoding. */
    public static byte[] intsToBytes(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    /** The bytes as one unsigned big-endian number. */
    public static int toInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    public static boolean equalBytes(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static int equalBytesHash(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static int hash(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static boolean isAllDigits(char[] chars) {
        for (char c : chars) {
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    public static char[] utf8ToChars(byte[] bytes) {
        CharBuffer buffer = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(bytes));
        char[] chars = new char[buffer.remaining()];
        buffer.get(chars);
        return chars;
    }
}
