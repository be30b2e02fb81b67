package app.crypto;

/**
 * Unsigned values in len 32-bit words, lowest word first, under the names FieldMath calls.
 */
public class Limbs {

    private static final long M = 0xFFFFFFFFL;

    /** z = x + y; returns the carry. */
    public static int add(int len, int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < len; ++i) {
            c += (x[i] & M) + (y[i] & M);
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z += x; returns the carry. */
    public static int addTo(int len, int[] x, int[] z) {
        return add(len, x, z, z);
    }

    /** z = x + 1; returns the carry. */
    public static int increment(int len, int[] x, int[] z) {
        long c = 1;
        for (int i = 0; i < len; ++i) {
            c += x[i] & M;
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z = x - y; returns -1 on a borrow, else 0. */
    public static int subtract(int len, int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < len; ++i) {
            c += (x[i] & M) - (y[i] & M);
            z[i] = (int) c;
            c >>= 32;
        }
        return (int) c;
    }

    /** z -= x; returns -1 on a borrow, else 0. */
    public static int subtractFrom(int len, int[] x, int[] z) {
        return subtract(len, z, x, z);
    }

    /** True when x >= y, unsigned. */
    public static boolean greaterOrEqual(int len, int[] x, int[] y) {
        for (int i = len - 1; i >= 0; --i) {
            int xi = x[i] ^ Integer.MIN_VALUE, yi = y[i] ^ Integer.MIN_VALUE;
            if (xi != yi) {
                return xi > yi;
            }
        }
        return true;
    }

    /** z = x << 1, c's bit 31 entering at the bottom; returns the bit shifted out. */
    public static int shiftUpBit(int len, int[] x, int c, int[] z) {
        for (int i = 0; i < len; ++i) {
            int next = x[i];
            z[i] = (next << 1) | (c >>> 31);
            c = next;
        }
        return c >>> 31;
    }

    /** z = x >> 1, c's low bit entering at the top; returns the bit shifted out, in bit 31. */
    public static int shiftDownBit(int len, int[] x, int c, int[] z) {
        for (int i = len - 1; i >= 0; --i) {
            int next = x[i];
            z[i] = (next >>> 1) | (c << 31);
            c = next;
        }
        return c << 31;
    }

    public static int shiftDownBitInPlace(int len, int[] z, int c) {
        return shiftDownBit(len, z, c, z);
    }
}
