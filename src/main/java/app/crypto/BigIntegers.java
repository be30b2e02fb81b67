package app.crypto;

import java.math.BigInteger;

/**
 * Unsigned 256-bit values in eight 32-bit words (or four 64-bit ones), lowest word first, under the names
 * FieldElement8 and BlockCipher7 call.
 */
public class BigIntegers {

    public static int[] newLimbs() {
        return new int[8];
    }

    public static int compareLimb(int[] x, int bit) {
        return (x[bit >>> 5] >>> (bit & 31)) & 1;
    }

    public static boolean equal(int[] x, int[] y) {
        return java.util.Arrays.equals(x, 0, 8, y, 0, 8);
    }

    public static boolean isOneLimbs(int[] x) {
        if (x[0] != 1) {
            return false;
        }
        return isZeroFrom(x, 1);
    }

    public static boolean isZeroLimbs(int[] x) {
        return isZeroFrom(x, 0);
    }

    private static boolean isZeroFrom(int[] x, int from) {
        for (int i = from; i < 8; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static BigInteger toBig(int[] x) {
        return LimbOps.toBigInteger(java.util.Arrays.copyOf(x, 8));
    }

    public static long[] create() {
        return new long[4];
    }

    public static long[] createExt() {
        return new long[8];
    }

    public static boolean isZero(long[] x) {
        return (x[0] | x[1] | x[2] | x[3]) == 0L;
    }

    public static long[] toLongArray(BigInteger x) {
        if (x.signum() < 0 || x.bitLength() > 256) {
            throw new IllegalArgumentException();
        }
        long[] z = create();
        for (int i = 0; i < 4; ++i) {
            z[i] = x.longValue();
            x = x.shiftRight(64);
        }
        return z;
    }
}
