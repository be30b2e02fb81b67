package app.crypto;

import java.math.BigInteger;

/**
 * Unsigned 192-bit values in six 32-bit words, lowest word first; products take twelve.
 */
public class LimbOps {

    private static final long M = 0xFFFFFFFFL;

    public static int[] create() {
        return new int[6];
    }

    public static int[] createExt() {
        return new int[12];
    }

    public static boolean eq(int[] x, int[] y) {
        for (int i = 5; i >= 0; --i) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    public static int getBit(int[] x, int bit) {
        return (x[bit >>> 5] >>> (bit & 31)) & 1;
    }

    public static boolean isOne(int[] x) {
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < 6; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero(int[] x) {
        for (int i = 0; i < 6; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static BigInteger toBigInteger(int[] x) {
        byte[] bs = new byte[4 * x.length];
        for (int i = 0; i < x.length; ++i) {
            int w = x[i], at = bs.length - 4 * (i + 1);
            bs[at] = (byte) (w >>> 24);
            bs[at + 1] = (byte) (w >>> 16);
            bs[at + 2] = (byte) (w >>> 8);
            bs[at + 3] = (byte) w;
        }
        return new BigInteger(1, bs);
    }

    public static int[] createWide() {
        return createExt();
    }

    /** zz = x * y (twelve words). */
    public static void mul(int[] x, int[] y, int[] zz) {
        mulAt(x, 0, y, 0, zz, 0);
    }

    /** zz[zzOff..] = x[xOff..] * y[yOff..] (twelve words). */
    public static void mulAt(int[] x, int xOff, int[] y, int yOff, int[] zz, int zzOff) {
        java.util.Arrays.fill(zz, zzOff, zzOff + 12, 0);
        for (int i = 0; i < 6; ++i) {
            long c = 0, xi = x[xOff + i] & M;
            for (int j = 0; j < 6; ++j) {
                c += xi * (y[yOff + j] & M) + (zz[zzOff + i + j] & M);
                zz[zzOff + i + j] = (int) c;
                c >>>= 32;
            }
            zz[zzOff + i + 6] = (int) c;
        }
    }

    public static void square(int[] x, int[] zz) {
        mulAt(x, 0, x, 0, zz, 0);
    }

    public static void squareAt(int[] x, int xOff, int[] zz, int zzOff) {
        mulAt(x, xOff, x, xOff, zz, zzOff);
    }

    /** u[uOff..] and v[vOff..] both become u + v; returns the carry. */
    public static int addInPlace(int[] u, int uOff, int[] v, int vOff) {
        long c = 0;
        for (int i = 0; i < 6; ++i) {
            c += (u[uOff + i] & M) + (v[vOff + i] & M);
            u[uOff + i] = (int) c;
            v[vOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z[zOff..] += x[xOff..] + cIn; returns the carry. */
    public static int addTo(int[] x, int xOff, int[] z, int zOff, int cIn) {
        long c = cIn & M;
        for (int i = 0; i < 6; ++i) {
            c += (x[xOff + i] & M) + (z[zOff + i] & M);
            z[zOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z[zOff..] = |x - y|; returns true when x >= y. */
    public static boolean diff(int[] x, int xOff, int[] y, int yOff, int[] z, int zOff) {
        boolean pos = true;
        for (int i = 5; i >= 0; --i) {
            int xi = x[xOff + i] ^ Integer.MIN_VALUE, yi = y[yOff + i] ^ Integer.MIN_VALUE;
            if (xi != yi) {
                pos = xi > yi;
                break;
            }
        }
        int[] a = pos ? x : y, b = pos ? y : x;
        int aOff = pos ? xOff : yOff, bOff = pos ? yOff : xOff;
        long c = 0;
        for (int i = 0; i < 6; ++i) {
            c += (a[aOff + i] & M) - (b[bOff + i] & M);
            z[zOff + i] = (int) c;
            c >>= 32;
        }
        return pos;
    }

    /** z += x + y; returns the carry (0, 1 or 2). */
    public static int addBothTo(int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < 6; ++i) {
            c += (x[i] & M) + (y[i] & M) + (z[i] & M);
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }
}
