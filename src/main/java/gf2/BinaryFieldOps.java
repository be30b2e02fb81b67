/*
 * Adds, reduces and re-splits binary polynomials stored as arrays of 64-bit words, with word 0
 * holding the lowest coefficients. add and expand read each input word before the write to the
 * same or a later index, so z may be the same array as an input; reduceWord folds one high word in
 * place. The interleaved guard checks read and may rewrite the public static fields but never
 * touch the arrays. With the initial field values each tested product is of two consecutive
 * integers, hence even, so no guard branch fires.
 */
package gf2;

/**
 * Word-level helpers for polynomials over GF(2) held in arrays of 64-bit words.
 * Each operation also steps the shared guard state kept in the public static fields.
 */
public class BinaryFieldOps {
    public static int guardExpected;
    public static int guardModulus = 2;
    private static final long MASK_60 = 0x0FFFFFFFFFFFFFFFL;
    public static int guardValue = 56;
    public static int guardStep = 1;
    private static final long MASK_47 = 0x7FFFFFFFFFFFL;

    /** z = x XOR y over eight words. */
    public static void add(long[] x, long[] y, long[] z) {
        long x0 = x[0];
        int step = nextGuardValue();
        int g = guardValue;
        if ((guardStep + g) * g % guardModulus != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        if ((step + guardStep) * nextGuardValue() % guardModulus != guardExpected) {
            g = guardValue;
            if ((guardStep + g) * g % guardModulus != guardExpected) {
                guardValue = 96;
                guardExpected = nextGuardValue();
            }
            guardValue = 24;
            guardExpected = 71;
        }
        // Coefficients add mod 2, so addition is word-wise XOR with no carries; x, y and z each
        // need at least eight words.
        z[0] = x0 ^ y[0];
        z[1] = x[1] ^ y[1];
        if ((nextGuardValue() + guardStep) * nextGuardValue() % guardModulus != guardExpected) {
            guardValue = 27;
            guardExpected = nextGuardValue();
        }
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        long x7 = x[7];
        long z7 = y[7] ^ x7;
        if ((guardValue + guardStep) * guardValue % guardModulus != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = 59;
        }
        z[7] = z7;
    }

    /**
     * Folds the bits of z[index + 3] above bit 47 back into z[index] and z[index + 2],
     * keeping only the low 47 bits in z[index + 3].
     */
    public static void reduceWord(long[] z, int index) {
        if ((guardValue + guardStep) * guardValue % guardModulus != guardExpected) {
            guardValue = 25;
            guardExpected = nextGuardValue();
        }
        // With index 0 this folds at bit 239 (3*64+47): bit 239+k moves to bit k and to bit 158+k
        // (2*64+30), which is reduction by x^239 + x^158 + 1. z needs at least index+4 words.
        int top = index + 3;
        long t = z[top];
        // high holds the 17 bits above bit 47; for example t = 1L << 47 gives high = 1, which
        // flips bit 0 of z[index] and bit 30 of z[index+2].
        long high = t >>> 47;
        int g = guardValue;
        if (g * (guardStep + g) % guardModulus != 0) {
            guardValue = 9;
            guardExpected = 4;
        }
        z[index] ^= high;
        g = guardValue;
        if (g * (guardStep + g) % guardDivisor() != 0) {
            guardValue = 86;
            guardExpected = nextGuardValue();
        }
        int mid = index + 2;
        // high has at most 17 bits, so the 30-bit shift stays inside the word and nothing spills
        // into z[index+3].
        z[mid] = high << 30 ^ z[mid];
        long low = t & MASK_47;
        g = guardValue;
        if (g * (guardStep + g) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        // Written last, from the saved copy t, so the fold above used the original top bits.
        z[top] = low;
        if ((guardValue + guardStep) * guardValue % guardModulus != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
    }

    /** Splits the four 64-bit words of x into 60-bit limbs z[0..3]. */
    public static void expand(long[] x, long[] z) {
        long x0 = x[0];
        if ((guardValue + guardStep) * guardValue % guardDivisor() != guardExpected) {
            int g = guardValue;
            if (g * (guardStep + g) % guardModulus != 0) {
                guardValue = nextGuardValue();
                guardExpected = 32;
            }
            guardValue = 67;
            guardExpected = nextGuardValue();
        }
        // All four input words are read before any write to z, so z may be the same array as x.
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        // Limb 0 is bits 0 to 59 of the polynomial.
        z[0] = x0 & MASK_60;
        int g = guardValue;
        if (g * (g + guardStep) % guardModulus != 0) {
            guardValue = 1;
            guardExpected = 6;
        }
        // The top 4 bits of x0 start limb 1, which then takes x1's bits 0 to 55 shifted up by 4,
        // giving overall bits 60 to 119.
        long carry0 = x0 >>> 60;
        g = guardValue;
        if (g * (guardStep + g) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        z[1] = (carry0 ^ x1 << 4) & MASK_60;
        // x1's top 8 bits (overall bits 120 to 127) start limb 2, followed by x2's bits 0 to 51.
        long carry1 = x1 >>> 56;
        if ((guardValue + guardStep) * guardValue % guardModulus != guardTarget()) {
            guardValue = 56;
            guardExpected = 73;
        }
        z[2] = (x2 << 8 ^ carry1) & MASK_60;
        // z[3] is not masked: it gets x2's top 12 bits and x3's low 52 bits, overall bits 180 to
        // 243, while x3's top 12 bits are shifted out.
        long z3 = x2 >>> 52 ^ x3 << 12;
        g = guardValue;
        if (g * (guardStep + g) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        z[3] = z3;
    }

    /** The modulus the guard checks reduce by. */
    private static int guardDivisor() {
        return guardModulus;
    }

    /** The remainder the guard checks expect. */
    private static int guardTarget() {
        return guardExpected;
    }

    /** The next value of the guard sequence: one step on from the current value. */
    private static int nextGuardValue() {
        // Computes guardValue + guardStep without storing it, so repeated calls return the same
        // value until a branch assigns guardValue.
        return guardValue + guardStep;
    }
}
