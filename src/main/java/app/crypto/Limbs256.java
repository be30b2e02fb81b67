package app.crypto;

import java.math.BigInteger;

/**
 * Unsigned 256-bit values in eight 32-bit words, lowest word first; products take sixteen.
 */
public class Limbs256 {

    private static final long M = 0xFFFFFFFFL;

    public static int[] createWide() {
        return new int[16];
    }

    public static int[] fromBigInteger(BigInteger x) {
        if (x.signum() < 0 || x.bitLength() > 256) {
            throw new IllegalArgumentException();
        }
        int[] z = new int[8];
        for (int i = 0; i < 8; ++i) {
            z[i] = x.intValue();
            x = x.shiftRight(32);
        }
        return z;
    }

    public static boolean isZero(int[] x) {
        for (int i = 0; i < 8; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static void setZero(int[] z) {
        java.util.Arrays.fill(z, 0, 8, 0);
    }

    public static boolean greaterOrEqual(int[] x, int[] y) {
        return Limbs.greaterOrEqual(8, x, y);
    }

    /** z = x + y; returns the carry. */
    public static int add(int[] x, int[] y, int[] z) {
        return Limbs.add(8, x, y, z);
    }

    /** z = x - y; returns -1 on a borrow, else 0. */
    public static int subtract(int[] x, int[] y, int[] z) {
        return Limbs.subtract(8, x, y, z);
    }

    /** z -= x; returns -1 on a borrow, else 0. */
    public static int subtractFrom(int[] x, int[] z) {
        return Limbs.subtract(8, z, x, z);
    }

    /** zz = x * y (sixteen words). */
    public static void multiply(int[] x, int[] y, int[] zz) {
        java.util.Arrays.fill(zz, 0, 16, 0);
        multiplyAddTo(x, y, zz);
    }

    public static void square(int[] x, int[] zz) {
        multiply(x, x, zz);
    }

    /** zz += x * y (sixteen words); returns the carry out of the top word. */
    public static int multiplyAddTo(int[] x, int[] y, int[] zz) {
        long zc = 0;
        for (int i = 0; i < 8; ++i) {
            long c = 0, xi = x[i] & M;
            for (int j = 0; j < 8; ++j) {
                c += xi * (y[j] & M) + (zz[i + j] & M);
                zz[i + j] = (int) c;
                c >>>= 32;
            }
            zc += c + (zz[i + 8] & M);
            zz[i + 8] = (int) zc;
            zc >>>= 32;
        }
        return (int) zc;
    }
}
