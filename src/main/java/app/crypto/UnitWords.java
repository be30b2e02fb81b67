package app.crypto;

/**
 * Unsigned values in len 32-bit words, lowest word first, under the names KeyTables calls; the
 * sums that WordArithmetic already holds are its.
 */
public class UnitWords {

    private static final long M = 0xFFFFFFFFL;

    /** z += x + 2^32; returns the carry. */
    public static int addWithCarry(int len, int x, int[] z) {
        long c = (z[0] & M) + (x & M);
        z[0] = (int) c;
        c >>>= 32;
        c += (z[1] & M) + 1;
        z[1] = (int) c;
        c >>>= 32;
        return c == 0 ? 0 : WordArithmetic.incrementWords(len, z, 2);
    }

    /** z -= x + 2^32; returns -1 on a borrow, else 0. */
    public static int subtractWithBorrow(int len, int x, int[] z) {
        long c = (z[0] & M) - (x & M);
        z[0] = (int) c;
        c >>= 32;
        c += (z[1] & M) - 1;
        z[1] = (int) c;
        c >>= 32;
        return c == 0 ? 0 : WordArithmetic.countDown(len, z, 2);
    }

    /** z = x[xOff..] + 1; returns the carry. */
    public static int increment(int len, int[] x, int xOff, int[] z) {
        long c = 1;
        for (int i = 0; i < len; ++i) {
            c += x[xOff + i] & M;
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z = x >> 1, c's low bit entering at the top; returns the bit shifted out, in bit 31. */
    public static int shiftRightInto(int len, int[] x, int c, int[] z) {
        for (int i = len - 1; i >= 0; --i) {
            int next = x[i];
            z[i] = (next >>> 1) | (c << 31);
            c = next;
        }
        return c << 31;
    }

    public static int shiftRightArray(int len, int[] z, int c) {
        return shiftRightInto(len, z, c, z);
    }

    /** z = x << 1; returns the bit shifted out. */
    public static int shiftLeftArray(int len, int[] x, int[] z) {
        int c = 0;
        for (int i = 0; i < len; ++i) {
            int next = x[i];
            z[i] = (next << 1) | (c >>> 31);
            c = next;
        }
        return c >>> 31;
    }

    /** z = x + y; returns the carry. */
    public static int addArrays(int len, int[] x, int[] y, int[] z) {
        return WordArithmetic.addArrays(len, x, y, z);
    }

    /** True when x >= y, unsigned. */
    public static boolean compareArrays(int len, int[] x, int[] y) {
        return WordArithmetic.compareArrays(len, x, y);
    }

    /** z += x over len words; returns the carry. */
    public static int addWordArrays(int len, int[] x, int[] z) {
        return WordArithmetic.multiplyAddArrays(len, x, 0, z, 0);
    }

    /** Adds one to z from word zPos on; returns the carry. */
    public static int incrementWords(int len, int[] z, int zPos) {
        return WordArithmetic.incrementAt(len, z, 0, zPos);
    }

    /** z = x - y; returns -1 on a borrow, else 0. */
    public static int subtractArrays(int len, int[] x, int[] y, int[] z) {
        return WordArithmetic.subtractWithBorrow(len, x, y, z);
    }

    /** z -= x over len words; returns -1 on a borrow, else 0. */
    public static int subtractWordArrays(int len, int[] x, int[] z) {
        return WordArithmetic.subtractArrayWords(len, x, 0, z, 0);
    }

    /** Subtracts one from z from word zPos on; returns -1 on a borrow out. */
    public static int decrementWords(int len, int[] z, int zPos) {
        return WordArithmetic.decrementWords(len, z, 0, zPos);
    }
}
