package app.crypto;

import java.math.BigInteger;

/**
 * Arithmetic modulo the Curve25519 prime p = 2^255 - 19 on eight 32-bit words, under the names FieldElement8 and
 * ModularCodec call (there as FieldOps, which in the tree is the P-521 field); results are fully reduced.
 */
public class Field25519 {

    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    /** p, for the inversion. */
    public static final int[] exponent = WordArithmetic.toWordArray(256, P);

    /** p, for the curve's field. */
    public static final int[] bigModulusSource = exponent.clone();

    public static int[] pack(BigInteger x) {
        return WordArithmetic.toWordArray(256, x.mod(P));
    }

    private static BigInteger of(int[] x) {
        return LimbOps.toBigInteger(x);
    }

    private static void set(BigInteger v, int[] z) {
        System.arraycopy(pack(v), 0, z, 0, 8);
    }

    public static void add(int[] x, int[] y, int[] z) {
        set(of(x).add(of(y)), z);
    }

    public static void addOne(int[] x, int[] z) {
        set(of(x).add(BigInteger.ONE), z);
    }

    public static void subtractLimbs(int[] x, int[] y, int[] z) {
        set(of(x).subtract(of(y)), z);
    }

    public static void negate(int[] x, int[] z) {
        set(of(x).negate(), z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        set(of(x).multiply(of(y)), z);
    }

    public static void squareLimbs(int[] x, int[] z) {
        multiply(x, x, z);
    }

    /** z = x^(2^n), n at least 1. */
    public static void squareNLimbs(int[] x, int n, int[] z) {
        squareLimbs(x, z);
        while (--n > 0) {
            squareLimbs(z, z);
        }
    }
}
