package app.crypto;

import java.math.BigInteger;

/**
 * Arithmetic modulo the prime 2^521 - 1 on 17 little-endian 32-bit words (the top word holds 9 bits); results are
 * fully reduced.
 */
public class P521Field {

    private static final long M = 0xFFFFFFFFL;
    private static final int P16 = 0x1FF;

    public static final int[] modulus = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, P16 };

    public static int[] fromBigInteger(BigInteger x) {
        if (x.signum() < 0 || x.bitLength() > 521) {
            throw new IllegalArgumentException();
        }
        int[] z = new int[17];
        for (int i = 0; i < 17; ++i) {
            z[i] = x.intValue();
            x = x.shiftRight(32);
        }
        reduceOnce(z);
        return z;
    }

    public static void addMod(int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < 17; ++i) {
            c += (x[i] & M) + (y[i] & M);
            z[i] = (int) c;
            c >>>= 32;
        }
        reduceOnce(z);
    }

    public static void addOneInto(int[] x, int[] z) {
        long c = 1;
        for (int i = 0; i < 17; ++i) {
            c += x[i] & M;
            z[i] = (int) c;
            c >>>= 32;
        }
        reduceOnce(z);
    }

    // p - y is the complement of y in 521 bits, as p is all ones
    public static void subtractMod(int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < 16; ++i) {
            c += (x[i] & M) + (~y[i] & M);
            z[i] = (int) c;
            c >>>= 32;
        }
        z[16] = (int) (c + x[16] + (y[16] ^ P16));
        reduceOnce(z);
    }

    public static void negate(int[] x, int[] z) {
        for (int i = 0; i < 16; ++i) {
            z[i] = ~x[i];
        }
        z[16] = x[16] ^ P16;
        reduceOnce(z);
    }

    public static void doubleMod(int[] x, int[] z) {
        addMod(x, x, z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = new int[34];
        for (int i = 0; i < 17; ++i) {
            long c = 0, xi = x[i] & M;
            for (int j = 0; j < 17; ++j) {
                c += xi * (y[j] & M) + (tt[i + j] & M);
                tt[i + j] = (int) c;
                c >>>= 32;
            }
            tt[i + 17] = (int) c;
        }
        reduce(tt, z);
    }

    public static void square(int[] x, int[] z) {
        multiply(x, x, z);
    }

    public static void squareRepeatedInto(int[] x, int n, int[] z) {
        square(x, z);
        while (--n > 0) {
            square(z, z);
        }
    }

    /** Reduces a product of up to 1042 bits in tt: as 2^521 = 1 mod p, z = (tt mod 2^521) + (tt >> 521). */
    private static void reduce(int[] tt, int[] z) {
        long c = 0;
        for (int i = 0; i < 17; ++i) {
            int hi = (tt[i + 16] >>> 9) | (tt[i + 17] << 23);
            int lo = i < 16 ? tt[i] : tt[16] & P16;
            c += (lo & M) + (hi & M);
            z[i] = (int) c;
            c >>>= 32;
        }
        reduceOnce(z);
    }

    /** Folds the bits of z above bit 520 back in (2^521 = 1 mod p) and maps p to 0. */
    public static void reduceOnce(int[] z) {
        while ((z[16] >>> 9) != 0) {
            long c = z[16] >>> 9;
            z[16] &= P16;
            for (int i = 0; i < 17 && c != 0; ++i) {
                c += z[i] & M;
                z[i] = (int) c;
                c >>>= 32;
            }
        }
        for (int i = 0; i < 17; ++i) {
            if (z[i] != modulus[i]) {
                return;
            }
        }
        java.util.Arrays.fill(z, 0);
    }
}
