package app.crypto;

import java.math.BigInteger;

/**
 * Unsigned 576-bit values in nine 64-bit words, lowest word first; products take eighteen.
 */
public class Nat571 {

    public static long[] create() {
        return new long[9];
    }

    public static long[] createWide() {
        return new long[18];
    }

    public static boolean equal(long[] x, long[] y) {
        for (int i = 8; i >= 0; --i) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean isOne(long[] x) {
        if (x[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 9; ++i) {
            if (x[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero(long[] x) {
        for (int i = 0; i < 9; ++i) {
            if (x[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    public static BigInteger toBigInteger(long[] x) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 8; i >= 0; --i) {
            v = v.shiftLeft(64).or(new BigInteger(Long.toUnsignedString(x[i])));
        }
        return v;
    }
}
