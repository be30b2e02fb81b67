package app.crypto;

import java.math.BigInteger;

/**
 * Arithmetic modulo the secp192k1 prime p = 2^192 - 2^32 - 4553 on six 32-bit words (LimbOps); results are fully
 * reduced.
 */
public class LimbField {

    private static final BigInteger P = BigInteger.ONE.shiftLeft(192).subtract(BigInteger.ONE.shiftLeft(32))
            .subtract(BigInteger.valueOf(4553));

    public static final int[] MODULUS = toLimbs(P);

    public static int[] toLimbs(BigInteger x) {
        int[] z = new int[6];
        for (int i = 0; i < 6; ++i) {
            z[i] = x.intValue();
            x = x.shiftRight(32);
        }
        return z;
    }

    private static void set(BigInteger v, int[] z) {
        int[] w = toLimbs(v.mod(P));
        System.arraycopy(w, 0, z, 0, 6);
    }

    private static BigInteger of(int[] x) {
        return LimbOps.toBigInteger(x.length == 6 ? x : java.util.Arrays.copyOf(x, 6));
    }

    public static void add(int[] x, int[] y, int[] z) {
        set(of(x).add(of(y)), z);
    }

    public static void addOne(int[] x, int[] z) {
        set(of(x).add(BigInteger.ONE), z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        set(of(x).subtract(of(y)), z);
    }

    public static void negate(int[] x, int[] z) {
        set(of(x).negate(), z);
    }

    public static void twice(int[] x, int[] z) {
        set(of(x).shiftLeft(1), z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        set(of(x).multiply(of(y)), z);
    }

    public static void square(int[] x, int[] z) {
        multiply(x, x, z);
    }

    public static void squareRepeated(int[] x, int n, int[] z) {
        square(x, z);
        while (--n > 0) {
            square(z, z);
        }
    }

    /** zz += x * y, twelve words, kept below 2^384 by reducing mod p (only zz mod p is read). */
    public static void multiplyAddToExt(int[] x, int[] y, int[] zz) {
        int[] w = new int[12];
        BigInteger sum = LimbOps.toBigInteger(zz).add(of(x).multiply(of(y))).mod(P);
        for (int i = 0; i < 12; ++i) {
            w[i] = sum.intValue();
            sum = sum.shiftRight(32);
        }
        System.arraycopy(w, 0, zz, 0, 12);
    }

    /** z = zz mod p, zz twelve words. */
    public static void reduce(int[] zz, int[] z) {
        set(LimbOps.toBigInteger(zz), z);
    }

    /** z = (c * 2^192 + z) mod p, c the carry word out of z. */
    public static void reduce32(int c, int[] z) {
        set(BigInteger.valueOf(c & 0xFFFFFFFFL).shiftLeft(192).add(of(z)), z);
    }
}
