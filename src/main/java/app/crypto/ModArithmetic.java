package app.crypto;

import java.math.BigInteger;

/**
 * Modular inversion on word arrays, under the name FieldElement8 calls.
 */
public class ModArithmetic {

    /** z = x^-1 mod p (x not 0), p and x in p's word count. */
    public static void divideUnsigned(int[] p, int[] x, int[] z) {
        BigInteger m = LimbOps.toBigInteger(p);
        int[] w = WordArithmetic.toWordArray(32 * p.length, LimbOps.toBigInteger(x).modInverse(m));
        System.arraycopy(w, 0, z, 0, p.length);
    }
}
