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

    /** zz = x * y (twelve words). */
    public static void mul(int[] x, int[] y, int[] zz) {
        java.util.Arrays.fill(zz, 0, 12, 0);
        for (int i = 0; i < 6; ++i) {
            long c = 0, xi = x[i] & M;
            for (int j = 0; j < 6; ++j) {
                c += xi * (y[j] & M) + (zz[i + j] & M);
                zz[i + j] = (int) c;
                c >>>= 32;
            }
            zz[i + 6] = (int) c;
        }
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
