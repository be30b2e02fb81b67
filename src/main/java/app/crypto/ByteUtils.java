package app.crypto;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Byte helpers for key derivation and key handling.
 */
public final class ByteUtils {

    public static final byte[] EMPTY = new byte[0];

    private static final SecureRandom RANDOM = new SecureRandom();

    private ByteUtils() {
    }

    /** Big-endian 32-bit encoding. */
    public static byte[] intToBytes(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** A byte count as a bit count. */
    public static int toKey(int byteLength) {
        return byteLength * 8;
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** length bytes of source from offset. */
    public static byte[] copyRange(byte[] source, int offset, int length) {
        return Arrays.copyOfRange(source, offset, offset + length);
    }

    /** A bit count as a byte count. */
    public static int generate(int bitLength) {
        return bitLength / 8;
    }

    /** Room for a key of the given size in bits. */
    public static byte[] newKeyBytes(int keySizeBits) {
        return new byte[(keySizeBits + 7) / 8];
    }

    public static byte[] fillRandom(byte[] bytes, SecureRandom random) {
        (random != null ? random : RANDOM).nextBytes(bytes);
        return bytes;
    }

    /** A byte count as a bit count. */
    public static String formatLength(int byteCount) {
        return String.valueOf(byteCount * 8);
    }

    public static String describe(int byteCount) {
        return formatLength(byteCount);
    }
}
