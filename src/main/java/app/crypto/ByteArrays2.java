package app.crypto;

import org.bouncycastle.util.Arrays;

/**
 * Array copies, comparisons and hashes, handed on to the BouncyCastle array utilities.
 */
public final class ByteArrays2 {

    private ByteArrays2() {
    }

    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] copyOf(byte[] data) {
        return Arrays.clone(data);
    }

    public static int[] copyOf(int[] data) {
        return Arrays.clone(data);
    }

    public static byte[] copyBytes(byte[] data) {
        return Arrays.clone(data);
    }

    public static int[] slice(int[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static int[] copyOfRange(int[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    /** Reverses the array in place and returns it. */
    public static int[] normalize(int[] data) {
        return Arrays.reverseInPlace(data);
    }

    public static int[] reverse(int[] data) {
        return Arrays.reverseInPlace(data);
    }

    public static int hashCode(int[] data, int off, int len) {
        return Arrays.hashCode(data, off, len);
    }

    public static int hashCode(long[] data, int off, int len) {
        return Arrays.hashCode(data, off, len);
    }

    public static int hashOf(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static int hashOf(int[] data) {
        return Arrays.hashCode(data);
    }

    public static int hash(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static int hashBytes(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.areEqual(a, b);
    }

    public static boolean arraysEqual(int[] a, int[] b) {
        return Arrays.areEqual(a, b);
    }

    public static boolean equalBytes(byte[] a, byte[] b) {
        return Arrays.areEqual(a, b);
    }

    public static boolean equals(byte[] a, byte[] b) {
        return Arrays.areEqual(a, b);
    }
}
