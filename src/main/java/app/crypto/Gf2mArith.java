package app.crypto;

import java.math.BigInteger;

/**
 * Arithmetic in GF(2^113), the field of sect113r1/r2: polynomials over GF(2) modulo x^113 + x^9 + 1, held in two longs
 * (lowest word first); products before reduction take four.
 */
public class Gf2mArith {

    private static final int M = 113;

    public static long[] fromBigInteger(BigInteger x) {
        if (x.signum() < 0 || x.bitLength() > 128) {
            throw new IllegalArgumentException();
        }
        long[] zz = new long[4];
        zz[0] = x.longValue();
        zz[1] = x.shiftRight(64).longValue();
        long[] z = new long[2];
        reduce(zz, z);
        return z;
    }

    public static void add(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
    }

    public static void addOne(long[] x, long[] z) {
        z[0] = x[0] ^ 1L;
        z[1] = x[1];
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        long[] tt = new long[4];
        multiplyAddToExt(x, y, tt);
        reduce(tt, z);
    }

    /** zz ^= x * y, unreduced. */
    public static void multiplyAddToExt(long[] x, long[] y, long[] zz) {
        for (int i = 0; i < 2; ++i) {
            for (int j = 0; j < 2; ++j) {
                long a = x[i], b = y[j], lo = 0, hi = 0;
                for (int k = 0; k < 64; ++k) {
                    if (((b >>> k) & 1L) != 0) {
                        lo ^= a << k;
                        hi ^= k == 0 ? 0 : a >>> (64 - k);
                    }
                }
                zz[i + j] ^= lo;
                zz[i + j + 1] ^= hi;
            }
        }
    }

    public static void square(long[] x, long[] z) {
        multiply(x, x, z);
    }

    /** zz ^= x^2, unreduced. */
    public static void squareAddToExt(long[] x, long[] zz) {
        multiplyAddToExt(x, x, zz);
    }

    public static void squareN(long[] x, int n, long[] z) {
        z[0] = x[0];
        z[1] = x[1];
        while (--n >= 0) {
            square(z, z);
        }
    }

    /** The square root, x^(2^112). */
    public static void squareRoot(long[] x, long[] z) {
        squareN(x, M - 1, z);
    }

    /** The inverse, x^(2^113 - 2); zero has none. */
    public static void invert(long[] x, long[] z) {
        if (x[0] == 0L && x[1] == 0L) {
            throw new IllegalStateException();
        }
        long[] t = { x[0], x[1] };
        for (int i = 1; i < M - 1; ++i) {
            square(t, t);
            multiply(t, x, t);
        }
        square(t, z);
    }

    /** z = zz mod x^113 + x^9 + 1, clearing the bits from 113 up (x^113 = x^9 + 1). */
    public static void reduce(long[] zz, long[] z) {
        long[] t = zz.clone();
        for (int bit = 64 * t.length - 1; bit >= M; --bit) {
            if (((t[bit >>> 6] >>> (bit & 63)) & 1L) != 0) {
                t[bit >>> 6] ^= 1L << (bit & 63);
                int low = bit - M;
                t[low >>> 6] ^= 1L << (low & 63);
                int mid = low + 9;
                t[mid >>> 6] ^= 1L << (mid & 63);
            }
        }
        z[0] = t[0];
        z[1] = t[1];
    }
}
