package app.crypto;

import java.math.BigInteger;

/**
 * Arithmetic modulo the secp224k1 prime p = 2^224 - 2^32 - 6803 on seven 32-bit words (LimbConverter), under the
 * names CurvePoint6 calls; results are fully reduced.
 */
public class BlockCipher8 {

    static final BigInteger P = BigInteger.ONE.shiftLeft(224).subtract(BigInteger.ONE.shiftLeft(32))
            .subtract(BigInteger.valueOf(6803));

    public static int[] fromBigInteger(BigInteger x) {
        if (x.signum() < 0 || x.compareTo(P) >= 0) {
            throw new IllegalArgumentException();
        }
        return WordArithmetic.toWordArray(224, x);
    }

    static BigInteger of(int[] x) {
        return LimbOps.toBigInteger(x.length == 7 ? x : java.util.Arrays.copyOf(x, 7));
    }

    private static void set(BigInteger v, int[] z) {
        System.arraycopy(WordArithmetic.toWordArray(224, v.mod(P)), 0, z, 0, 7);
    }

    public static void add(int[] x, int[] y, int[] z) {
        set(of(x).add(of(y)), z);
    }

    public static void addOne(int[] x, int[] z) {
        set(of(x).add(BigInteger.ONE), z);
    }

    /** z = x - y. */
    public static void combineBlocks(int[] x, int[] y, int[] z) {
        set(of(x).subtract(of(y)), z);
    }

    /** z = -x. */
    public static void unmixBlock(int[] x, int[] z) {
        set(of(x).negate(), z);
    }

    /** z = 2x. */
    public static void scrambleWords(int[] x, int[] z) {
        set(of(x).shiftLeft(1), z);
    }

    /** z = x * y. */
    public static void mixBlocks(int[] x, int[] y, int[] z) {
        set(of(x).multiply(of(y)), z);
    }

    /** z = x^2. */
    public static void reduceWords(int[] x, int[] z) {
        mixBlocks(x, x, z);
    }

    /** zz += x * y, fourteen words, kept below 2^448 by reducing mod p (only zz mod p is read). */
    public static void multiplyWords(int[] x, int[] y, int[] zz) {
        BigInteger sum = LimbOps.toBigInteger(zz).add(of(x).multiply(of(y))).mod(P);
        System.arraycopy(WordArithmetic.toWordArray(448, sum), 0, zz, 0, 14);
    }

    /** z = zz mod p, zz fourteen words. */
    public static void shiftWords(int[] zz, int[] z) {
        set(LimbOps.toBigInteger(zz), z);
    }

    /** z = (c * 2^224 + z) mod p, c the carry word out of z. */
    public static void rotateWords(int c, int[] z) {
        set(BigInteger.valueOf(c & 0xFFFFFFFFL).shiftLeft(224).add(of(z)), z);
    }
}
