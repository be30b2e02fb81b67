package app.crypto;

import java.math.BigInteger;

/**
 * Unsigned 256-bit values in eight 32-bit words, lowest word first, under the names FieldElement8 calls.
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
}
