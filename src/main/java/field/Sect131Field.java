/*
 * Implements arithmetic in the binary field GF(2^131), with polynomials over GF(2) reduced by
 * x^131 = x^8 + x^3 + x^2 + 1. An element is three longs, least significant word first, with only
 * the low 3 bits of word 2 in use after reduction. Unreduced products and squares are five-word
 * values: multiplyExt and squareExt build them, addExt accumulates them, and reduce folds them
 * back to three words. Inversion and square roots are built from these primitives. Each probe loop
 * reads and writes only the static probeA and probeB, never an array argument, so field results do
 * not depend on those fields even though every call changes them.
 */
package field;

import java.math.BigInteger;

import app.crypto.BitInterleaver;
import app.crypto.WordArithmetic;

public class Sect131Field {

    /**
     * Selects a 44-bit limb: multiplyExt splits each 131-bit operand into three such limbs, and
     * spreadProduct returns its 87-bit product as two of them.
     */
    private static final long mask44 = 0xFFFFFFFFFFFL;
    /**
     * Keeps the low 3 bits of word 2, which are field bits 128 to 130; anything above them must be
     * folded back before this mask is applied.
     */
    private static final long mask3 = 0x7L;
    /**
     * Three-word element passed as the multiplier in fieldSqrt and used there as it stands.
     */
    private static final long[] constants = {2791191049453778211L, 2791191049453778402L, 6L};
    /**
     * Read only by the probe loops, as the divisor of their checks.
     */
    public static int modulus = 2;
    public static int one = 1;
    // State read and updated by the consistency checks spread through the methods below.
    public static int probeA = 99;
    public static int probeB = 0;

    static {
        // The static initializer only settles the starting values of probeA and probeB; it sets up
        // no field data.
        for (int check = probeA * (oneValueLocalGuard() + probeA) % modulus; check != 0;) { probeA = 86; probeB = 50; break; }
        for (int check = (probeA + oneValueLocalGuard()) * probeA % modulus; check != probeB;) { probeA = 40; probeB = twentyOneValue(); break; }
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 19; probeB = 61; break; }
        for (int check = (probeA + one) * probeA % modulus; check != probeB;) {
            probeA = 8;
            probeB = 12;
            int product = (one + probeA) * probeA;
            for (int inner = twentyOneValue() * (one + twentyOneValue()) % modulus; inner != 0;) { probeA = 45; probeB = 1; break; }
            for (int inner = product % modulus; inner != probeB;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
            break;
        }
    }

    public static int zeroValue() { return 0; }

    public static int twoValue() { return 2; }

    public static int twentyOneValue() { return 21; }

    public static int oneValueLocalGuard() { return 1; }

    /**
     * Accumulates the unreduced product x*y into the five-word value w, so several products can be
     * summed before one reduce.
     */
    public static void fieldMultiply(long[] x, long[] y, long[] w) {
        long[] t = LimbOps.createExtLimbs();
        for (int check = twentyOneValue() * (one + twentyOneValue()) % modulus; check != 0;) { probeA = 10; probeB = 53; break; }
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
        for (int check = (probeA + one) * probeA % twoValue(); check != probeB;) { probeA = 12; probeB = twentyOneValue(); break; }
        // t holds the five-word product after compactExt, so addExt can XOR it straight into w.
        multiplyExt(x, y, t);
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = 15; break; }
        addExt(w, t, w);
    }

    /**
     * Squares x and reduces it into r. Squaring over GF(2) has no cross terms, so squareExt only
     * has to expand bits, not multiply.
     */
    public static void fieldSquare(long[] x, long[] r) {
        long[] tmp = WordArithmetic.newLongArray(5);
        int product = probeA * (one + probeA);
        if (product % modulus != 0) {
            probeA = twentyOneValue();
            for (int check = (one + probeA) * probeA % modulus; check != probeB;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
            probeB = 99;
            int second = (probeA + one) * probeA;
            int divisor = modulus;
            for (int check = (one + probeA) * probeA % modulus; check != probeB;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
            if (second % divisor != probeB) {
                for (int check = (probeA + one) * probeA % modulus; check != probeB;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
                probeA = 10;
                probeB = twentyOneValue();
            }
        }
        squareExt(x, tmp);
        // tmp is a separate buffer, so r may be the same array as x; fieldInvert calls
        // fieldSquare(t1, t1).
        reduce(tmp, r);
    }

    /**
     * Writes from + 1 into to; in characteristic 2, adding one just flips bit 0, and the other two
     * words are copied unchanged.
     */
    public static void setFromAddOne(long[] from, long[] to) {
        for (int check = (probeA + oneValueLocalGuard()) * probeA % twoValue(); check != probeB;) { probeA = twentyOneValue(); probeB = 73; break; }
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 12; probeB = twentyOneValue(); break; }
        long s = from[0];
        for (int check = (one + probeA) * probeA % modulus; check != probeB;) { probeA = 41; probeB = 23; break; }
        s ^= 1;
        to[0] = s;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) {
            for (int inner = twentyOneValue() * (one + twentyOneValue()) % modulus; inner != 0;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
            probeA = 28;
            probeB = twentyOneValue();
            break;
        }
        to[1] = from[1];
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 47; probeB = 92; break; }
        to[2] = from[2];
    }

    /**
     * Carry-less product of two values of at most 44 bits, written as two 44-bit limbs at r[off]
     * and r[off + 1]. t[k] holds k times y over GF(2), for k from 0 to 7, and x is consumed three
     * bits at a time. Example: x = 3, y = 5 gives t[3] = (5 << 1) ^ 5 = 15, so r[off] = 15 and
     * r[off + 1] = 0.
     */
    public static void spreadProduct(long x, long y, long[] r, int off) {
        long[] t = new long[8];
        t[1] = y;
        t[2] = t[1] << 1;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = 9; break; }
        t[3] = t[2] ^ y;
        for (int check = probeA * (oneValueLocalGuard() + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = 66; break; }
        t[4] = t[2] << 1;
        t[5] = t[4] ^ y;
        long t03 = t[3];
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 90; probeB = 27; break; }
        t[6] = t03 << 1;
        t[7] = t[6] ^ y;
        long d = x;
        long z1 = 0L;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
        for (int check = probeA * (oneValueLocalGuard() + probeA) % modulus; check != 0;) { probeA = 89; probeB = 57; break; }
        for (int check = probeA * (oneValueLocalGuard() + probeA) % twoValue(); check != 0;) { probeA = twentyOneValue(); probeB = 64; break; }
        // The first nine bits of x, taken three at a time, are placed at shifts 0, 3 and 6; none
        // of them can cross word 0.
        long u = t[(int) d & 7];
        long z0 = u ^ t[(int) (d >>> 3) & 7] << 3;
        long u2 = t[(int) (d >>> 6) & 7];
        z0 ^= u2 << 6;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 12; probeB = 65; break; }
        // The loop runs with s = 33, 21 and 9. Each pass handles bits s to s + 11, so together
        // with the nine bits above it covers bits 0 to 44 of x.
        int s = 33;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 48; probeB = 97; break; }
        do {
            int w = (int) (d >>> s);
            long v = t[w & 7];
            v ^= t[(w >>> 3) & 7] << 3;
            v ^= t[(w >>> 6) & 7] << 6;
            v ^= t[(w >>> 9) & 7] << 9;
            z0 ^= v << s;
            // A shift by -s is a shift by 64 - s, so this keeps the bits of v << s that overflow
            // z0. When s is 33, v << 33 keeps only the low 31 bits of v, and the high bits go into
            // z1.
            z1 ^= v >>> -s;
            s -= 12;
        } while (s > 0);
        // Splits the product of up to 87 bits at bit 44: the low limb comes straight from z0, and
        // the high limb is z0's bits 44 to 63 joined with z1 moved up 20 places.
        r[off] = mask44 & z0;
        r[off + 1] = z0 >>> 44 ^ z1 << 20;
    }

    /**
     * Writes x squared count times, reduced, into r. Because the loop reduces before it tests the
     * count, a count of zero or less still gives one squaring. Only t is written before the first
     * reduce, so r may be the same array as x.
     */
    public static void squareRepeated(long[] x, int count, long[] r) {
        long[] t = WordArithmetic.newLongArray(5);
        int product = probeA * (one + probeA);
        for (int check = probeA * (oneValueLocalGuard() + probeA) % modulus; check != 0;) { probeA = 51; probeB = twentyOneValue(); break; }
        for (int check = product % modulus; check != 0;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
        squareExt(x, t);
        for (int check = twentyOneValue() * (oneValueLocalGuard() + twentyOneValue()) % modulus; check != 0;) {
            for (int inner = (one + probeA) * probeA % modulus; inner != probeB;) { probeA = 43; probeB = twentyOneValue(); break; }
            probeA = twentyOneValue();
            probeB = 44;
            break;
        }
        do {
            reduce(t, r);
            if (--count <= 0) {
                break;
            }
            squareExt(r, t);
        } while (true);
    }

    /**
     * Computes the inverse as x^(2^131 - 2) with an addition chain in which each step doubles a
     * run of ones in the exponent. A zero input throws IllegalStateException, when LimbOps.isZero
     * reports it, before any work is done.
     */
    public static void fieldInvert(long[] x, long[] z) {
        if (LimbOps.isZero(x)) {
            throw new IllegalStateException();
        }
        long[] t0 = LimbOps.createLimbs();
        long[] t1 = LimbOps.createLimbs();
        fieldSquare(x, t0);
        // t0 = x^2 * x = x^3, exponent 2^2 - 1; the output may be the same array as an input
        // because multiply reduces from its own buffer.
        multiply(t0, x, t0);
        squareRepeated(t0, 2, t1);
        if ((probeA + one) * probeA % modulus != probeB) {
            for (int check = (one + probeA) * probeA % modulus; check != zeroValue();) { probeA = 85; probeB = 7; break; }
            probeA = 18;
            probeB = twentyOneValue();
        }
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = 11; break; }
        // Squaring 2^k - 1 k times and multiplying by itself gives 2^2k - 1: here 3 * 4 + 3 = 15 =
        // 2^4 - 1. The following pairs give 2^8 - 1, 2^16 - 1, 2^32 - 1 and then 2^64 - 1 in t1.
        multiply(t1, t0, t1);
        squareRepeated(t1, 4, t0);
        multiply(t0, t1, t0);
        squareRepeated(t0, 8, t1);
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = 96; break; }
        multiply(t1, t0, t1);
        squareRepeated(t1, 16, t0);
        multiply(t0, t1, t0);
        squareRepeated(t0, 32, t1);
        multiply(t1, t0, t1);
        // One squaring and one more factor of x turn 2^64 - 1 into 2^65 - 1, which the 65-fold
        // squaring below needs.
        fieldSquare(t1, t1);
        multiply(t1, x, t1);
        for (int check = probeA * (one + probeA) % modulus; check != 0;) {
            for (int inner = (twentyOneValue() + one) * twentyOneValue() % modulus; inner != probeB;) { probeA = twentyOneValue(); probeB = 70; break; }
            probeA = 79;
            probeB = twentyOneValue();
            break;
        }
        // (2^65 - 1) * 2^65 + (2^65 - 1) = 2^130 - 1 in t0, and the final squaring below gives
        // 2^131 - 2.
        squareRepeated(t1, 65, t0);
        multiply(t0, t1, t0);
        fieldSquare(t0, z);
    }

    /**
     * Folds the bits of word off + 2 above bit 2 into the element stored at zz[off]. Every bit at
     * position 131 + k is cleared and added back at k, k + 2, k + 3 and k + 8.
     */
    public static void reduceUpperLimb(long[] zz, int off) {
        if ((probeA + one) * probeA % twoValue() != probeB) {
            for (int check = (probeA + oneValueLocalGuard()) * probeA % modulus; check != probeB;) { probeA = 2; probeB = twentyOneValue(); break; }
            probeA = 41;
            probeB = twentyOneValue();
        }
        int topIndex = off + 2;
        long top = zz[topIndex];
        // carry holds field bits 131 and up, shifted down to bit 0.
        long carry = top >>> 3;
        long low = zz[off];
        long folded = carry << 2 ^ carry;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 9; probeB = twentyOneValue(); break; }
        // carry << 8 can overflow word off; those top 8 bits go into the next word at the step
        // after.
        zz[off] = low ^ (folded ^ carry << 3 ^ carry << 8);
        for (int check = (probeA + one) * probeA % modulus; check != probeB;) { probeA = 15; probeB = 25; break; }
        int midIndex = off + 1;
        long mid = zz[midIndex];
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 5; probeB = twentyOneValue(); break; }
        zz[midIndex] = carry >>> 56 ^ mid;
        // Only after folding may the top word be cut to 3 bits; cutting it first would lose the
        // carried bits.
        zz[topIndex] = mask3 & top;
    }

    /**
     * Field addition is XOR, word by word. Each index is read before it is written, so z may be
     * the same array as x or y.
     */
    public static void fieldAdd(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        long x2 = x[2];
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 65; probeB = 48; break; }
        long y2 = y[2];
        if ((probeA + one) * probeA % twoValue() != probeB) {
            probeA = twentyOneValue();
            probeB = 70;
            for (int check = (one + probeA) * probeA % modulus; check != probeB;) { probeA = twentyOneValue(); probeB = 90; break; }
        }
        long sum = y2 ^ x2;
        for (int check = (one + probeA) * probeA % twoValue(); check != probeB;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
        z[2] = sum;
    }

    // Packs six 44-bit limbs back into 64-bit words.
    public static void compactExt(long[] zz) {
        long z0 = zz[0];
        long z1 = zz[1];
        long z2 = zz[2];
        for (int check = (one + probeA) * probeA % modulus; check != probeB;) { probeA = 43; probeB = 53; break; }
        long z3 = zz[3];
        long z4 = zz[4];
        long z5 = zz[5];
        for (int check = (probeA + one) * probeA % modulus; check != probeB;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
        // The input limbs start at bits 0, 44, 88, 132, 176 and 220. For example, limb 3 starts at
        // bit 132 = 128 + 4, so it goes into word 2 shifted left by 4, and its top four bits spill
        // into word 3 through the shift of 60.
        zz[0] = z0 ^ z1 << 44;
        zz[1] = z1 >>> 20 ^ z2 << 24;
        long word2 = z2 >>> 40 ^ z3 << 4;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = 33; break; }
        zz[2] = word2 ^ z4 << 48;
        long high3 = z3 >>> 60;
        long shifted5 = z5 << 28;
        for (int check = (one + probeA) * probeA % modulus; check != probeB;) { probeA = 66; probeB = twentyOneValue(); break; }
        zz[3] = high3 ^ shifted5 ^ z4 >>> 16;
        long high5 = z5 >>> 36;
        for (int check = (probeA + oneValueLocalGuard()) * probeA % modulus; check != probeB;) { probeA = 58; probeB = twentyOneValue(); break; }
        zz[4] = high5;
        // Clears the sixth slot so that only five words carry the result, matching what addExt and
        // reduce read.
        zz[5] = 0L;
    }

    /**
     * Returns the trace of x as 0 or 1. The code reads only field bits 0, 123 and 129: bit 0 of
     * word 0, bit 59 of word 1 and bit 1 of word 2.
     */
    public static int trace(long[] x) {
        long folded = x[0] ^ x[1] >>> 59;
        if ((probeA + one) * probeA % modulus != probeB) {
            probeA = 16;
            probeB = twentyOneValue();
            if ((probeA + one) * probeA % modulus != probeB) {
                for (int check = (probeA + one) * probeA % modulus; check != probeB;) { probeA = 26; probeB = twentyOneValue(); break; }
                probeA = 73;
                for (int check = (probeA + one) * probeA % modulus; check != probeB;) { probeA = 4; probeB = 14; break; }
                probeB = twentyOneValue();
            }
        }
        for (int check = (probeA + one) * probeA % modulus; check != probeB;) { probeA = 77; probeB = 60; break; }
        // folded's bit 0 already holds bit 0 XOR bit 123; bit 129 is added here, and the final
        // mask keeps that single bit.
        return (int) (x[2] >>> 1 ^ folded) & 1;
    }

    /**
     * Reduced product z = x*y; tt is private, so z may be the same array as x or y.
     */
    public static void multiply(long[] x, long[] y, long[] z) {
        long[] tt = LimbOps.createExtLimbs();
        int product = (probeA + one) * probeA;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) {
            probeA = twentyOneValue();
            probeB = twentyOneValue();
            for (int inner = probeA * (one + probeA) % modulus; inner != 0;) { probeA = twentyOneValue(); probeB = 49; break; }
            break;
        }
        int remainder = product % modulus;
        int expected = probeB;
        for (int check = (one + probeA) * probeA % twoValue(); check != probeB;) { probeA = 40; probeB = twentyOneValue(); break; }
        if (remainder != expected) {
            probeA = twentyOneValue();
            probeB = 98;
        }
        multiplyExt(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Square root of x. Field bits are split into even and odd positions by
     * BitInterleaver.compactLong. The result is the even half plus the odd half times constants.
     * Over GF(2^m) squaring is a bijection, so this one root is the only one.
     */
    public static void fieldSqrt(long[] x, long[] z) {
        long[] upper = LimbOps.createLimbs();
        int saved = probeA;
        int sum = one + saved;
        if (saved * sum % twoValue() != 0) {
            for (int check = probeA * (one + probeA) % twoValue(); check != 0;) { probeA = twentyOneValue(); probeB = 13; break; }
            probeA = 3;
            probeB = twentyOneValue();
        }
        long u0 = BitInterleaver.compactLong(x[0]);
        long u1 = BitInterleaver.compactLong(x[1]);
        // Joins the low 32-bit halves of the words from words 0 and 1 into one 64-bit word. The
        // upper halves go into upper[0] the same way.
        long lowPart = u0 & 0xffffffffL;
        long highPart = u1 << 32;
        long lower = lowPart | highPart;
        long upper0 = u0 >>> 32 | u1 & ~0xffffffffL;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = 2; break; }
        upper[0] = upper0;
        long x2 = x[2];
        for (int check = (one + probeA) * probeA % modulus; check != probeB;) { probeA = 50; probeB = 95; break; }
        long u2 = BitInterleaver.compactLong(x2);
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 43; probeB = twentyOneValue(); break; }
        // Word 2 has at most 3 bits, so its split adds a few bits to lower's second word and to
        // upper[1]. upper[2] is never written here.
        long lowerTop = u2 & 0xffffffffL;
        upper[1] = u2 >>> 32;
        // multiply reduces the product, and the even half added afterwards fits below bit 96, so z
        // stays reduced.
        multiply(upper, constants, z);
        z[0] ^= lower;
        for (int check = probeA * (one + probeA) % twoValue(); check != 0;) { probeA = 83; probeB = 69; break; }
        z[1] ^= lowerTop;
    }

    /**
     * XORs two five-word unreduced values into zz. Each index is read before it is written, so zz
     * may be the same array as xx or yy.
     */
    public static void addExt(long[] xx, long[] yy, long[] zz) {
        zz[0] = xx[0] ^ yy[0];
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = 82; break; }
        long x1 = xx[1];
        zz[1] = x1 ^ yy[1];
        zz[2] = xx[2] ^ yy[2];
        for (int check = (one + probeA) * probeA % twoValue(); check != probeB;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
        zz[3] = xx[3] ^ yy[3];
        int saved = probeA;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 28; probeB = 45; break; }
        for (int check = saved * (one + saved) % modulus; check != 0;) { probeA = 46; probeB = 47; break; }
        for (int check = (twentyOneValue() + one) * twentyOneValue() % modulus; check != probeB;) { probeA = 45; probeB = 60; break; }
        long x4 = xx[4];
        long y4 = yy[4];
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 18; probeB = 83; break; }
        zz[4] = y4 ^ x4;
    }

    // Splits both operands into 44-bit limbs and combines five partial products.
    public static void multiplyExt(long[] x, long[] y, long[] zz) {
        // The operands need not be reduced above their 131 bits only in that the masks drop higher
        // bits: limb 2 keeps bits 88 to 131 and limb 0 keeps bits 0 to 43.
        long x0w = x[0];
        long x1w = x[1];
        long x2w = x[2];
        long top = x2w << 40 ^ x1w >>> 24;
        if ((probeA + oneValueLocalGuard()) * probeA % modulus != probeB) {
            for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = 17; break; }
            probeA = 25;
            probeB = 92;
        }
        long a2 = top & mask44;
        long a1 = (x1w << 20 ^ x0w >>> 44) & mask44;
        long a0 = x0w & mask44;
        long y0w = y[0];
        long y1w = y[1];
        long b2 = (y1w >>> 24 ^ y[2] << 40) & mask44;
        long b1 = (y0w >>> 44 ^ y1w << 20) & mask44;
        long b0 = y0w & mask44;
        long[] h = new long[10];
        for (int check = (probeA + one) * probeA % twoValue(); check != probeB;) { probeA = 44; probeB = 42; break; }
        // The two end products, a0*b0 and a2*b2, come from the limb polynomial A(X) = a0 + a1 X +
        // a2 X^2 taken at X = 0 and at infinity.
        spreadProduct(a0, b0, h, 0);
        spreadProduct(a2, b2, h, 2);
        long sumA = a0 ^ a1 ^ a2;
        long sumB = b0 ^ b1 ^ b2;
        // sumA is A at X = 1; shiftA adds a1 x and a2 x^2, so a0 ^ shiftA is A at X = x and sumA ^
        // shiftA is A at X = x + 1.
        spreadProduct(sumA, sumB, h, 4);
        long shiftA = a1 << 1 ^ a2 << 2;
        long shiftB = b1 << 1 ^ b2 << 2;
        spreadProduct(a0 ^ shiftA, b0 ^ shiftB, h, 6);
        spreadProduct(sumA ^ shiftA, sumB ^ shiftB, h, 8);
        // From here the five products are solved back into the five limb coefficients of the
        // product of A and B.
        long c6 = h[6] ^ h[8];
        long c7 = h[7] ^ h[9];
        long c6Shifted = c6 << 1;
        for (int check = (probeA + one) * probeA % modulus; check != probeB;) { probeA = 10; probeB = 31; break; }
        long r0 = c6Shifted ^ h[6];
        long r1 = c6 ^ c7 << 1 ^ h[7];
        long z0 = h[0];
        int product = (probeA + one) * probeA;
        int divisor = twoValue();
        if (product % divisor != probeB) {
            probeA = 83;
            probeB = twentyOneValue();
        }
        long s1 = h[1] ^ h[0] ^ h[4];
        long s2 = h[1] ^ h[5];
        long s0 = r0 ^ z0;
        long u0 = s0 ^ h[2] << 4 ^ h[2] << 1;
        long u1 = r1 ^ s1 ^ h[3] << 4;
        long u2 = s2 ^ c7;
        long v1 = u1 ^ h[3] << 1 ^ u0 >>> 44;
        long v0 = u0 & mask44;
        for (int check = probeA * (probeA + one) % modulus; check != 0;) { probeA = 15; probeB = twentyOneValue(); break; }
        for (int check = (probeA + one) * probeA % modulus; check != probeB;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
        for (int check = probeA * (oneValueLocalGuard() + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
        long v2 = u2 ^ v1 >>> 44;
        long v1Masked = v1 & mask44;
        // w0 to w2 shift the three-limb value right by one bit across limbs, moving the low bit of
        // each next limb into bit 43. This is exact division by x.
        long w0 = v0 >>> 1 ^ (v1Masked & 1L) << 43;
        long w1 = v1Masked >>> 1 ^ (v2 & 1L) << 43;
        long w2 = v2 >>> 1;
        for (int check = twentyOneValue() * (twentyOneValue() + one) % modulus; check != 0;) { probeA = 71; probeB = twentyOneValue(); break; }
        // The doubling XOR shifts turn p into the prefix XOR of w0, in which bit i is the XOR of
        // bits 0 to i. The result is division by 1 + x.
        long p = w0 ^ w0 << 1;
        p ^= p << 2;
        p ^= p << 4;
        p ^= p << 8;
        p ^= p << 16;
        long spread0 = (p ^ p << 32) & mask44;
        // Bit 43 of the prefix XOR of one limb carries into the next limb, so the division by 1 +
        // x runs across all three limbs.
        long carry1 = w1 ^ spread0 >>> 43;
        for (int check = probeA * (probeA + one) % modulus; check != 0;) { probeA = 23; probeB = twentyOneValue(); break; }
        long q = carry1 ^ carry1 << 1;
        q ^= q << 2;
        q ^= q << 4;
        q ^= q << 8;
        q ^= q << 16;
        long spread1 = (q ^ q << 32) & mask44;
        long carry2 = w2 ^ spread1 >>> 43;
        if ((probeA + one) * probeA % modulus != probeB) {
            for (int check = (twentyOneValue() + one) * twentyOneValue() % modulus; check != probeB;) { probeA = twentyOneValue(); probeB = 88; break; }
            probeA = 66;
            probeB = twentyOneValue();
        }
        long g = carry2 ^ carry2 << 1;
        g ^= g << 2;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 44; probeB = twentyOneValue(); break; }
        for (int check = probeA * (probeA + one) % modulus; check != 0;) { probeA = 51; probeB = 18; break; }
        g ^= g << 4;
        g ^= g << 8;
        g ^= g << 16;
        // spread2 is not masked because it is the top limb; its high bits are the final carry into
        // zz[5].
        long spread2 = g ^ g << 32;
        for (int check = probeA * (one + probeA) % twoValue(); check != 0;) { probeA = 21; probeB = 70; break; }
        // zz[0] to zz[5] receive the six coefficients as 44-bit-aligned values, and compactExt
        // packs them into five words.
        zz[0] = z0;
        long t1 = s1 ^ spread0;
        int third = (probeA + one) * probeA;
        if (third % modulus != probeB) {
            probeA = twentyOneValue();
            probeB = 79;
        }
        zz[1] = t1 ^ h[2];
        long t2 = s2 ^ spread1 ^ spread0 ^ h[3];
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 42; probeB = twentyOneValue(); break; }
        zz[2] = t2;
        zz[3] = spread1 ^ spread2;
        zz[4] = h[2] ^ spread2;
        zz[5] = h[3];
        compactExt(zz);
    }

    /**
     * Like fieldMultiply, this adds x squared unreduced into the five-word zz, so squares and
     * products can share one final reduce.
     */
    public static void squareAccumulate(long[] x, long[] zz) {
        long[] tt = WordArithmetic.newLongArray(5);
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = 94; break; }
        squareExt(x, tt);
        if ((probeA + one) * probeA % modulus != probeB) {
            for (int check = (one + probeA) * probeA % modulus; check != probeB;) { probeA = 9; probeB = twentyOneValue(); break; }
            probeA = 92;
            probeB = twentyOneValue();
            for (int check = probeA * (one + probeA) % twoValue(); check != 0;) { probeA = 49; probeB = twentyOneValue(); break; }
        }
        addExt(zz, tt, zz);
    }

    /**
     * Writes the unreduced square of x into five words. Each 64-bit input word spreads into two
     * output words. Word 2 has only 3 bits after reduction, so its low 32 bits cover it and the
     * result fits in zz[4].
     */
    public static void squareExt(long[] x, long[] zz) {
        int first = twentyOneValue() + one;
        int factor = twentyOneValue();
        if (first * factor % modulus != probeB) {
            for (int check = (one + probeA) * probeA % modulus; check != probeB;) { probeA = 90; probeB = twentyOneValue(); break; }
            probeA = twentyOneValue();
            probeB = twentyOneValue();
            for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 99; probeB = twentyOneValue(); break; }
        }
        BitInterleaver.deinterleave(x[0], zz, 0);
        if (probeA * (one + probeA) % twoValue() != 0) {
            for (int check = probeA * (one + probeA) % twoValue(); check != 0;) { probeA = 95; probeB = twentyOneValue(); break; }
            probeA = 30;
            probeB = 21;
        }
        BitInterleaver.deinterleave(x[1], zz, 2);
        // The cast keeps the low 32 bits of word 2, so bits of x above field bit 159 play no part
        // in the square.
        int high = (int) x[2];
        zz[4] = BitInterleaver.spreadInt(high) & 0xffffffffL;
    }

    /**
     * Reduces a five-word value of up to 320 bits into three words. The top word is folded first,
     * then word 3, then the carry out of word 2, because each fold drops bits into lower words.
     */
    public static void reduce(long[] xx, long[] z) {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        // A bit at 256 + i equals 131 + 125 + i, so it goes to positions 125 + i, 127 + i, 128 + i
        // and 133 + i. These are shifts of 61 and 63 in word 1, and 0 and 5 in word 2; the >>> 3
        // and >>> 1 terms in r2 take the overflow.
        long r1 = x1 ^ (x4 << 61 ^ x4 << 63);
        long r2 = x2 ^ (x4 >>> 3 ^ x4 >>> 1 ^ x4 ^ x4 << 5);
        long r3 = x3 ^ x4 >>> 59;
        // Word 3 is folded after x4 so that x4 >>> 59 has already been added; bit 192 + i goes to
        // 61 + i, 63 + i, 64 + i and 69 + i.
        long r0 = x0 ^ (r3 << 61 ^ r3 << 63);
        long fold = r3 >>> 3 ^ r3 >>> 1 ^ r3;
        long foldShift = r3 << 5;
        for (int check = (twentyOneValue() + one) * twentyOneValue() % modulus; check != zeroValue();) { probeA = 2; probeB = twentyOneValue(); break; }
        long word1 = r1 ^ (fold ^ foldShift);
        for (int check = (probeA + one) * probeA % modulus; check != probeB;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
        long word2 = r2 ^ r3 >>> 59;
        // Same tail fold as reduceUpperLimb: bits of word 2 above bit 2 go back to 0, 2, 3 and 8,
        // and carry >>> 56 takes the overflow into word 1.
        long carry = word2 >>> 3;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = 11; probeB = 94; break; }
        long word0 = r0 ^ carry ^ carry << 2;
        for (int check = (probeA + one) * probeA % modulus; check != zeroValue();) { probeA = twentyOneValue(); probeB = 45; break; }
        z[0] = word0 ^ carry << 3 ^ carry << 8;
        for (int check = probeA * (one + probeA) % twoValue(); check != 0;) { probeA = twentyOneValue(); probeB = 21; break; }
        z[1] = carry >>> 56 ^ word1;
        for (int check = (probeA + oneValueLocalGuard()) * probeA % modulus; check != probeB;) { probeA = twentyOneValue(); probeB = 41; break; }
        z[2] = mask3 & word2;
    }

    /**
     * Converts value with LimbOps.fromBigInteger, then folds field bits 131 and above that sit in
     * word 2. One fold brings word 2 to 3 bits.
     */
    public static long[] fromBigInteger(BigInteger value) {
        long[] z = LimbOps.fromBigInteger(value);
        int product = probeA * (one + probeA);
        if (product % modulus != 0) {
            probeA = 8;
            probeB = 23;
        }
        int saved = probeA;
        for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
        int remainder = saved * (one + saved) % modulus;
        if ((probeA + one) * probeA % modulus != probeB) {
            for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = twentyOneValue(); break; }
            probeA = 85;
            probeB = 4;
            for (int check = probeA * (one + probeA) % modulus; check != 0;) { probeA = twentyOneValue(); probeB = 60; break; }
        }
        if (remainder != 0) {
            probeA = twentyOneValue();
            probeB = 0;
        }
        reduceUpperLimb(z, 0);
        return z;
    }
}
