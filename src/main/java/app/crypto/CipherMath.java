package app.crypto;

/**
 * Unsigned 256-bit values in eight 32-bit words, lowest word first; products take sixteen.
 */
public class CipherMath {

    private static final long M = 0xFFFFFFFFL;

    public static int[] newWork() {
        return new int[8];
    }

    public static int[] newBuffer() {
        return new int[16];
    }

    /** zz = x * y (sixteen words). */
    public static void multiplyWords(int[] x, int[] y, int[] zz) {
        multiplyKeyed(x, 0, y, 0, zz, 0);
    }

    /** zz[zzOff..] = x[xOff..] * y[yOff..] (sixteen words). */
    public static void multiplyKeyed(int[] x, int xOff, int[] y, int yOff, int[] zz, int zzOff) {
        java.util.Arrays.fill(zz, zzOff, zzOff + 16, 0);
        for (int i = 0; i < 8; ++i) {
            long c = 0, xi = x[xOff + i] & M;
            for (int j = 0; j < 8; ++j) {
                c += xi * (y[yOff + j] & M) + (zz[zzOff + i + j] & M);
                zz[zzOff + i + j] = (int) c;
                c >>>= 32;
            }
            zz[zzOff + i + 8] = (int) c;
        }
    }

    public static void squareWords(int[] x, int[] zz) {
        multiplyKeyed(x, 0, x, 0, zz, 0);
    }

    public static void mixWords(int[] x, int xOff, int[] zz, int zzOff) {
        multiplyKeyed(x, xOff, x, xOff, zz, zzOff);
    }

    /** u[uOff..] and v[vOff..] both become u + v; returns the carry. */
    public static int sumWords(int[] u, int uOff, int[] v, int vOff) {
        long c = 0;
        for (int i = 0; i < 8; ++i) {
            c += (u[uOff + i] & M) + (v[vOff + i] & M);
            u[uOff + i] = (int) c;
            v[vOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z[zOff..] += x[xOff..] + cIn; returns the carry. */
    public static int addWithCarry(int[] x, int xOff, int[] z, int zOff, int cIn) {
        long c = cIn & M;
        for (int i = 0; i < 8; ++i) {
            c += (x[xOff + i] & M) + (z[zOff + i] & M);
            z[zOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z[zOff..] = |x - y|; returns 1 when x >= y, else 0. */
    public static int subtractWords(int[] x, int xOff, int[] y, int yOff, int[] z, int zOff) {
        int pos = 1;
        for (int i = 7; i >= 0; --i) {
            int xi = x[xOff + i] ^ Integer.MIN_VALUE, yi = y[yOff + i] ^ Integer.MIN_VALUE;
            if (xi != yi) {
                pos = xi > yi ? 1 : 0;
                break;
            }
        }
        int[] a = pos == 1 ? x : y, b = pos == 1 ? y : x;
        int aOff = pos == 1 ? xOff : yOff, bOff = pos == 1 ? yOff : xOff;
        long c = 0;
        for (int i = 0; i < 8; ++i) {
            c += (a[aOff + i] & M) - (b[bOff + i] & M);
            z[zOff + i] = (int) c;
            c >>= 32;
        }
        return pos;
    }
}
