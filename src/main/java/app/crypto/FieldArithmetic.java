package app.crypto;

import java.math.BigInteger;

/**
 * Arithmetic modulo the P-192 prime p = 2^192 - 2^64 - 1 on six 32-bit words (LimbOps), as FieldElement2 calls it;
 * results are fully reduced.
 */
public class FieldArithmetic {

    private static final BigInteger P = BigInteger.ONE.shiftLeft(192).subtract(BigInteger.ONE.shiftLeft(64))
            .subtract(BigInteger.ONE);

    /** The prime in words. */
    public static final int[] constantLimbs = LimbField.toLimbs(P);

    /** x as words; x must lie in [0, p). */
    public static int[] addPlain(BigInteger x) {
        return LimbField.toLimbs(x);
    }

    private static void set(BigInteger v, int[] z) {
        System.arraycopy(LimbField.toLimbs(v.mod(P)), 0, z, 0, 6);
    }

    public static void add(int[] x, int[] y, int[] z) {
        set(LimbOps.toBigInteger(x).add(LimbOps.toBigInteger(y)), z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        set(LimbOps.toBigInteger(x).subtract(LimbOps.toBigInteger(y)), z);
    }

    public static void negate(int[] x, int[] z) {
        set(LimbOps.toBigInteger(x).negate(), z);
    }

    /** z = x + 1. */
    public static void pow(int[] x, int[] z) {
        set(LimbOps.toBigInteger(x).add(BigInteger.ONE), z);
    }

    /** z = x * y. */
    public static void reduceProduct(int[] x, int[] y, int[] z) {
        set(LimbOps.toBigInteger(x).multiply(LimbOps.toBigInteger(y)), z);
    }

    /** z = x^2. */
    public static void finalizeLimbs(int[] x, int[] z) {
        reduceProduct(x, x, z);
    }

    /** z = x^(2^n), n >= 1. */
    public static void squareTimes(int[] x, int n, int[] z) {
        finalizeLimbs(x, z);
        while (--n > 0) {
            finalizeLimbs(z, z);
        }
    }
}
