package app.crypto;

import java.math.BigInteger;

/**
 * Arithmetic in GF(2^571) mod x^571 + x^10 + x^5 + x^2 + 1 on nine 64-bit words (Nat571), under the names
 * Binary571FieldElement calls; the products are SecT571FieldElement's (on a BigInteger polynomial). The eighteen-word
 * accumulators of multiplyAddToExt/squareAddToExt are kept reduced (only their value mod the polynomial is read).
 */
public class Sect571Math {

    private static SecT571FieldElement of(long[] x) {
        return new SecT571FieldElement(Nat571.toBigInteger(x));
    }

    private static void set(FieldElement4 v, long[] z) {
        BigInteger x = v.toBigInteger();
        for (int i = 0; i < 9; ++i) {
            z[i] = x.longValue();
            x = x.shiftRight(64);
        }
    }

    public static long[] fromBigInteger(BigInteger x) {
        long[] z = Nat571.create();
        set(new SecT571FieldElement(x), z);
        return z;
    }

    public static void add(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 9; ++i) {
            z[i] = x[i] ^ y[i];
        }
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        set(of(x).multiply(of(y)), z);
    }

    public static void square(long[] x, long[] z) {
        set(of(x).square(), z);
    }

    /** z = x^(2^n). */
    public static void scalarMultiply(long[] x, int n, long[] z) {
        set(of(x).squarePow(n), z);
    }

    public static void invert(long[] x, long[] z) {
        set(of(x).invert(), z);
    }

    public static void squareRoot(long[] x, long[] z) {
        set(of(x).sqrt(), z);
    }

    /** z = the sum of x^(2^(2i)) for i from 0 to 285. */
    public static void halfTrace(long[] x, long[] z) {
        FieldElement4 t = of(x), sum = t;
        for (int i = 1; i <= 285; ++i) {
            t = t.squarePow(2);
            sum = sum.add(t);
        }
        set(sum, z);
    }

    /** zz += x * y. */
    public static void multiplyAddToExt(long[] x, long[] y, long[] zz) {
        set(of(zz).add(of(x).multiply(of(y))), zz);
    }

    /** zz += x^2. */
    public static void squareAddToExt(long[] x, long[] zz) {
        set(of(zz).add(of(x).square()), zz);
    }

    /** z = zz mod the polynomial. */
    public static void reduce(long[] zz, long[] z) {
        System.arraycopy(zz, 0, z, 0, 9);
    }
}
