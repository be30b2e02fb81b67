package app.crypto;

import java.math.BigInteger;

/**
 * Unsigned 256-bit values in eight 32-bit words, lowest word first; products take sixteen.
 */
public class Limbs256 {

    public static int[] createWide() {
        return new int[16];
    }

    public static int[] fromBigInteger(BigInteger x) {
        return CipherMath.toWords(x);
    }

    public static boolean isZero(int[] x) {
        return CipherMath.isZeroBlock(x);
    }

    public static void setZero(int[] z) {
        CipherMath.finishBlock(z);
    }

    public static boolean greaterOrEqual(int[] x, int[] y) {
        return Limbs.greaterOrEqual(8, x, y);
    }

    /** z = x + y; returns the carry. */
    public static int add(int[] x, int[] y, int[] z) {
        return Limbs.add(8, x, y, z);
    }

    /** z = x - y; returns -1 on a borrow, else 0. */
    public static int subtract(int[] x, int[] y, int[] z) {
        return Limbs.subtract(8, x, y, z);
    }

    /** z -= x; returns -1 on a borrow, else 0. */
    public static int subtractFrom(int[] x, int[] z) {
        return Limbs.subtract(8, z, x, z);
    }

    /** zz = x * y (sixteen words). */
    public static void multiply(int[] x, int[] y, int[] zz) {
        CipherMath.multiplyWords(x, y, zz);
    }

    public static void square(int[] x, int[] zz) {
        multiply(x, x, zz);
    }

    /** zz += x * y (sixteen words); returns the carry out of the top word. */
    public static int multiplyAddTo(int[] x, int[] y, int[] zz) {
        return CipherMath.cipherTag(x, y, zz);
    }
}
