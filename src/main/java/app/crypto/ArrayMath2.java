package app.crypto;

import java.math.BigInteger;

/**
 * Arithmetic modulo the secp160r2 prime p = 2^160 - 2^32 - 21389 on five 32-bit words (IntArrayMath), as
 * FieldElement7 calls it; results are fully reduced.
 */
public class ArrayMath2 {

    private static final BigInteger Q = BigInteger.ONE.shiftLeft(160).subtract(BigInteger.ONE.shiftLeft(32))
            .subtract(BigInteger.valueOf(21389));

    /** The prime in words. */
    public static final int[] P = toIntArray(Q);

    /** x in words, lowest first; x must lie in [0, 2^160). */
    public static int[] toIntArray(BigInteger x) {
        int[] z = new int[5];
        for (int i = 0; i < 5; ++i) {
            z[i] = x.intValue();
            x = x.shiftRight(32);
        }
        return z;
    }

    private static void set(BigInteger v, int[] z) {
        System.arraycopy(toIntArray(v.mod(Q)), 0, z, 0, 5);
    }

    private static BigInteger of(int[] x) {
        return IntArrayMath.toBigInteger(x);
    }

    public static void add(int[] x, int[] y, int[] z) {
        set(of(x).add(of(y)), z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        set(of(x).subtract(of(y)), z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        set(of(x).multiply(of(y)), z);
    }

    public static void square(int[] x, int[] z) {
        multiply(x, x, z);
    }

    /** z = x^(2^n), n >= 1. */
    public static void squareN(int[] x, int n, int[] z) {
        square(x, z);
        while (--n > 0) {
            square(z, z);
        }
    }

    /** z = -x. */
    public static void half(int[] x, int[] z) {
        set(of(x).negate(), z);
    }

    /** z = x + 1. */
    public static void doubleValue(int[] x, int[] z) {
        set(of(x).add(BigInteger.ONE), z);
    }
}
