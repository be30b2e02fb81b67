package field;

import java.math.BigInteger;

/**
 * Unsigned values of up to 192 bits in three 64-bit words, lowest word first; products take six.
 */
public class LimbOps {

    public static long[] createLimbs() {
        return new long[3];
    }

    public static long[] createExtLimbs() {
        return new long[6];
    }

    public static boolean isZero(long[] x) {
        return (x[0] | x[1] | x[2]) == 0L;
    }

    /** x in words; x must lie in [0, 2^192). */
    public static long[] fromBigInteger(BigInteger x) {
        if (x.signum() < 0 || x.bitLength() > 192) {
            throw new IllegalArgumentException();
        }
        long[] z = createLimbs();
        for (int i = 0; i < 3; ++i) {
            z[i] = x.longValue();
            x = x.shiftRight(64);
        }
        return z;
    }
}
