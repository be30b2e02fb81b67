package app.crypto;

import java.math.BigInteger;

/**
 * Arithmetic modulo the P-384 prime p = 2^384 - 2^128 - 2^96 + 2^32 - 1 on twelve 32-bit words, under the names
 * CurvePoint7 calls; results are fully reduced.
 */
public class FieldArith {

    static final BigInteger P = BigInteger.ONE.shiftLeft(384).subtract(BigInteger.ONE.shiftLeft(128))
            .subtract(BigInteger.ONE.shiftLeft(96)).add(BigInteger.ONE.shiftLeft(32)).subtract(BigInteger.ONE);

    public static int[] fromBigInteger(BigInteger x) {
        if (x.signum() < 0 || x.compareTo(P) >= 0) {
            throw new IllegalArgumentException();
        }
        return WordArithmetic.toWordArray(384, x);
    }

    static BigInteger of(int[] x) {
        return LimbOps.toBigInteger(x.length == 12 ? x : java.util.Arrays.copyOf(x, 12));
    }

    private static void set(BigInteger v, int[] z) {
        System.arraycopy(WordArithmetic.toWordArray(384, v.mod(P)), 0, z, 0, 12);
    }

    public static void addTo(int[] x, int[] y, int[] z) {
        set(of(x).add(of(y)), z);
    }

    public static void addOne(int[] x, int[] z) {
        set(of(x).add(BigInteger.ONE), z);
    }

    public static void subtractFrom(int[] x, int[] y, int[] z) {
        set(of(x).subtract(of(y)), z);
    }

    public static void negateTo(int[] x, int[] z) {
        set(of(x).negate(), z);
    }

    public static void doubleTo(int[] x, int[] z) {
        set(of(x).shiftLeft(1), z);
    }

    public static void multiplyTo(int[] x, int[] y, int[] z) {
        set(of(x).multiply(of(y)), z);
    }

    public static void squareTo(int[] x, int[] z) {
        multiplyTo(x, x, z);
    }

    /** zz = xx + yy, twenty-four words, kept below 2^768 by reducing mod p (only zz mod p is read). */
    public static void addWide(int[] xx, int[] yy, int[] zz) {
        BigInteger sum = LimbOps.toBigInteger(xx).add(LimbOps.toBigInteger(yy)).mod(P);
        System.arraycopy(WordArithmetic.toWordArray(768, sum), 0, zz, 0, 24);
    }

    /** z = zz mod p, zz twenty-four words. */
    public static void reduceWide(int[] zz, int[] z) {
        set(LimbOps.toBigInteger(zz), z);
    }

    /** z = (c * 2^384 + z) mod p, c the carry word out of z. */
    public static void reduceCarry(int c, int[] z) {
        set(BigInteger.valueOf(c & 0xFFFFFFFFL).shiftLeft(384).add(of(z)), z);
    }
}
