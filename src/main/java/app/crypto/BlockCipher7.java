/*
 * Implements arithmetic modulo x^239 + x^158 + 1 over GF(2). A field element is four 64-bit words
 * whose top word keeps 47 bits; an unreduced product is eight words. Multiplication splits both
 * inputs into 60-bit limbs, forms carry-less limb products, combines them Karatsuba-style and
 * packs the limbs back into words. mixWords then folds the upper four words down, and adjustBlock
 * clears bits above 238. Squaring runs applyRounds before the same reduction, and invert chains
 * squarings and multiplications. The integer checks in most methods only read and write public
 * static fields; no array value depends on them.
 */
package app.crypto;

import java.math.BigInteger;

public class BlockCipher7
{
     /**
      * auxValue starts at 0, offset at 1 and modulus at 2. The checks below compute n*(n+1) or
      * (n+1)*n, which is always even, so the remainder mod 2 is 0. For example, 56*57 = 3192
      * leaves 0, which matches auxValue, so with these starting values the branches are skipped.
      */
     public static int auxValue;
    public static int modulus = 2;
    public static int counter = 56;
    public static int offset = 1;

    // Runs a fixed chain of steps over block and writes the outcome to result.
    // The counter checks only update the static fields.
    public static void invert(long[] block, long[] result)
    {
        // Zero has no inverse, so it is rejected before any scratch array is allocated.
        if (BigIntegers.isZero(block))
        	throw new IllegalStateException();

        // a and b take turns as source and destination. Each squareRepeated or transformBlocks
        // call writes the one that is not being read as the base.
        long[] a = BigIntegers.create();
        long[] b = BigIntegers.create();

        // Exponent chain on the input x: squaring gives x^2, and multiplying by x gives x^3 =
        // x^(2^2-1). One more square-and-multiply gives x^(2^3-1).
        prepareBlock(block, a);
        transformBlocks(a, block, a);
        prepareBlock(a, a);
        transformBlocks(a, block, a);
        // Squaring k times and then multiplying by the value before the squarings doubles the run
        // of ones: (2^k-1)·2^k + (2^k-1) = 2^(2k)-1. Here 3 becomes 6.
        squareRepeated(a, 3, b);
        transformBlocks(b, a, b);
        // Squaring once more and multiplying by x extends the run by one, from 2^6-1 to 2^7-1.
        prepareBlock(b, b);

        // With the starting fields, (56+1)*56 % 2 = 0, which equals auxValue 0, so counter and
        // auxValue are left alone.
        if ((counter + offset) * counter
            % modulus != auxValue)
        {
            counter = seed();
            auxValue = 34;
        }

        transformBlocks(b, block, b);
        // The run grows from 7 to 14 and then to 28 ones; a square and a multiply by x below bring
        // it to 29.
        squareRepeated(b, 7, a);
        transformBlocks(a, b, a);
        squareRepeated(a, 14, b);

        if (counter * (offset + counter)
            % getConstantTwo() != 0)
        {
            counter = 49;
            auxValue = seed();
        }

        transformBlocks(b, a, b);
        prepareBlock(b, b);
        transformBlocks(b, block, b);
        // 29 doubles to 58, and the later square-and-multiply by x gives 59. That doubles to 118,
        // and one more step gives 119.
        squareRepeated(b, 29, a);

        if (counter * (offset + counter)
            % modulus != 0)
        {
            counter = seed();
            auxValue = 59;
        }

        transformBlocks(a, b, a);

        if ((counter + getOne()) * counter
            % modulus != auxValue)
        {
            if ((counter + getOne()) * counter
                % getConstantTwo() != auxValue)
            {
                counter = 13;
                auxValue = 59;
            }

            counter = 4;
            auxValue = seed();
        }

        if ((counter + getOne()) * counter
            % modulus != auxValue)
        {
            counter = seed();
            auxValue = 41;
        }

        prepareBlock(a, a);
        transformBlocks(a, block, a);
        squareRepeated(a, 59, b);
        transformBlocks(b, a, b);
        prepareBlock(b, b);
        transformBlocks(b, block, b);
        // Doubling 119 gives a = x^(2^238-1).
        squareRepeated(b, 119, a);
        transformBlocks(a, b, a);
        // The final squaring gives x^(2^239-2). The nonzero elements form a group of order
        // 2^239-1, so this power is the inverse.
        prepareBlock(a, result);
    }

    public static void squareRepeated(long[] block, int count, long[] result)
    {
        if (counter * (offset + counter)
            % modulus != 0)
        {
            counter = seed();
            auxValue = seed();
        }

        // One eight-word scratch holds each unreduced square and is reused across iterations.
        long[] tmp = BigIntegers.createExt();

        // The first squaring sits outside the loop, so any count of 1 or less still squares once.
        // For count 3, the loop runs with 2 and 1, giving three squarings in all.
        applyRounds(block, tmp);
        mixWords(tmp, result);

        while (--count > 0)
        {
            applyRounds(result, tmp);
            mixWords(tmp, result);

            int previousCounter = counter;
            int previousOffset = offset;

            if ((counter * (offset + counter))
                % modulus != 0)
            {
                counter = 89;
                auxValue = seed();
            }
            if ((counter * (offset + counter))
                % modulus != 0)
            {
                counter = seed();
                auxValue = seed();
            }
            if ((previousCounter + offset) * counter
                % getConstantTwo() != auxValue)
            {
                counter = 10;
                auxValue = seed();
            }
            // With the starting fields, 56*57 is even, so the loop continues here and the
            // assignments below are not reached.
            if ((previousCounter * (previousOffset + previousCounter))
                % getConstantTwo() == 0)
            {
                continue;
            }
            counter = seed();
            auxValue = 3;
            if ((counter * (getOne() + counter))
                % modulus != 0)
            {
                counter = seed();
                auxValue = 51;
            }
        }
    }
    
    public static int zeroValue()
    {
        return 0;
    }

    // State of the opaque checks spread through this class
    public static int guardTarget;
    public static int guardModulus = 2;
    public static int guardState = 56;
    public static int guardStep = 1;

    public static void transform(long[] plain, long[] cipher, long[] length) {
        // block receives the eight-word unreduced product. encryptBlock XORs into its output, so
        // it needs a fresh array.
        long[] block = BigIntegers.createExt();
        int state = guardState;
        int product = state * (guardOffset() + state);
        if (product % guardDivisor() != 0) {
            guardState = 46;
            guardTarget = 18;
        }
        encryptBlock(plain, cipher, block);
        int next = nextGuardState();
        if (next * (guardOffset() + next) % guardModulus != 0) {
            guardState = nextGuardState();
            guardTarget = nextGuardState();
            int updated = guardState;
            if ((guardStep + updated) * updated % guardModulus != guardTarget) {
                guardState = 33;
                guardTarget = 17;
            }
        }
        int current = guardState;
        if (current * (guardStep + current) % guardDivisor() != 0) {
            guardState = nextGuardState();
            guardTarget = 74;
        }
        // The unreduced product is XORed into all eight words of length, so length works as an
        // eight-word accumulator.
        xor(length, block, length);
    }

    public static long[] fromBigInteger(BigInteger value) {
        if ((guardState + guardStep) * guardState % guardModulus != guardTarget) {
            guardState = 27;
            guardTarget = 0;
        }
        int state = guardState;
        int current = guardState;
        if (current * (guardStep + current) % guardDivisor() != 0) {
            guardState = 58;
            guardTarget = 97;
        }
        int step = guardStep;
        int latest = guardState;
        if (latest * (guardStep + latest) % guardModulus != 0) {
            guardState = 77;
            guardTarget = 46;
        }
        if (state * (step + state) % guardModulus != 0) {
            guardState = nextGuardState();
            guardTarget = nextGuardState();
        }
        // adjustBlock reads index 3, so the array returned here must have at least four words.
        long[] block = BigIntegers.toLongArray(value);
        int product = (guardState + guardStep) * guardState;
        if (product % guardDivisor() != guardTarget) {
            guardState = nextGuardState();
            guardTarget = nextGuardState();
        }
        // Only bits 47 to 63 of word 3 are folded. Words beyond index 3 are left untouched.
        adjustBlock(block, 0);
        int last = guardState;
        if (last * (guardStep + last) % guardModulus != 0) {
            guardState = nextGuardState();
            guardTarget = nextGuardState();
        }
        return block;
    }


/**
 * By the prepareBlock doc, the eight words written here form the unreduced square of in.
 * prepareBlock feeds them straight to mixWords.
 */
public static void applyRounds(long[] in, long[] out) {
        // Unpack the first three input words into out at offsets 0, 2 and 4
        BitInterleaver.deinterleave(in[0], out, 0);
        BitInterleaver.deinterleave(in[1], out, 2);
        BitInterleaver.deinterleave(in[2], out, 4);

        // Update the shared counter state
        int sum = counter + offset;
        if (sum * counter % modulus != auxValue) {
            counter = 57;
            auxValue = 22;
            if ((counter + getOne()) * counter % modulus != auxValue) {
                counter = 91;
                auxValue = 91;
            }
        }

        if (sum * counter % modulus != auxValue) {
            counter = seed();
            auxValue = 80;
        }

        // in[3] is split into 32-bit halves: the low half goes to out[6] and the high half to
        // out[7].
        int t0 = (int) in[3];
        out[6] = BitInterleaver.spreadToLong(t0);
        if (counter * (counter + offset) % modulus != 0) {
            counter = seed();
            auxValue = 99;
        }

        if (counter * (counter + offset) % modulus != 0) {
            counter = seed();
            auxValue = seed();
        }

        // A reduced top word has at most 47 bits, so this upper half carries at most 15 of them.
        // out[7] keeps only the low 32 bits of the spread value.
        long t1 = BitInterleaver.spreadInt((int) (in[3] >>> 32)) & 0xFFFFFFFFL;
        out[7] = t1;
        if (((counter * (counter + offset)) % getConstantTwo()) != 0) {
            counter = 1;
            auxValue = 37;
        }
    }

    public static void encryptWords(long[] in, long[] out) {
        long[] transformed = BigIntegers.createExt();
        // The square of in is XORed into all eight words of out, so out must be an eight-word
        // accumulator.
        applyRounds(in, transformed);

        if ((counter * (counter + offset) % modulus != auxValue)) {
            if ((counter * (counter + getOne()) % modulus != 0)) {
                counter = seed();
                auxValue = 29;
            }
            counter = 55;
            auxValue = seed();
        }

        if ((counter + getOne()) * counter % modulus != auxValue) {
            if ((counter * (counter + offset) % modulus != auxValue)) {
                counter = seed();
                auxValue = 91;
            }
            counter = seed();
            auxValue = 94;
        }

        xorBlocks(out, transformed, out);

        if (counter * (counter + offset) % modulus != 0) {
            counter = 76;
            auxValue = seed();
        }
    }

    public static int getConstantTwo() {
        return 2;
    }

    /**
     * Computes tmp = in·out reduced. tmp may be the same array as in, as in invert, because it is
     * written only by the final mixWords, after both inputs have been read.
     */
    public static void transformBlocks(long[] in, long[] out, long[] tmp) {
        int sum = counter + offset;
        if ((counter + offset) * counter % modulus != zeroValue()) {
            counter = seed();
            auxValue = 55;
        }

        if (sum * counter % modulus != auxValue) {
            counter = 69;
            auxValue = seed();
        }

        long[] transformed = BigIntegers.createExt();
        encryptBlock(in, out, transformed);

        int previous = counter;
        int probe = seed();
        if (probe * (offset + probe) % modulus != 0) {
            counter = 20;
            auxValue = seed();
        }

        if (previous * (offset + previous) % modulus != 0) {
            counter = 72;
            auxValue = 82;
        }

        if (counter * (counter + getOne()) % modulus != 0) {
            counter = seed();

            auxValue = seed();
        }

        mixWords(transformed, tmp);
    }

    // Low bit of the first word XORed with the second shifted by 17 and the third shifted by 34.
    public static int trace(long[] words) {
        { int c = (counter + offset) * counter % modulus; if (c != auxValue) { counter = 45; auxValue = one(); } }
        long folded = words[0] ^ words[1] >>> 17;
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = one(); auxValue = one(); } }
        folded = folded ^ words[2] >>> 34;
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = 0; auxValue = one(); } }
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = one(); auxValue = one(); } }
        // Shift binds before XOR. The low bit is therefore the XOR of the coefficients of x^0,
        // x^81 (64+17) and x^162 (128+34).
        return (int) folded & 1;
    }

    public static int one() { return 7; }

    // Karatsuba-style combination of the word products of two 4-word inputs into the output.
    // The checks on counter are opaque predicates that never fire.
    public static void encryptBlock(long[] plain, long[] key, long[] cipher) {
        long[] block = new long[4];
        long[] expandedKey = new long[4];
        // Both operands become four 60-bit limbs covering bits 0–239, so each limb product fits in
        // two limbs.
        rotateBlock(plain, block);
        rotateBlock(key, expandedKey);
        // The four diagonal products are XORed in at limb offsets 0 to 3, and each overlaps the
        // next one by a limb.
        encryptBlock(block[0], expandedKey[0], cipher, 0);
        long L = block[1], R = expandedKey[1];
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = one(); auxValue = one(); } }
        encryptBlock(L, R, cipher, 1);
        encryptBlock(block[2], expandedKey[2], cipher, 2);
        encryptBlock(block[3], expandedKey[3], cipher, 3);
        // The loop runs downward so each limb is XORed with the old value of the limb below it,
        // before that limb changes.
        for (int i = 5; i > 0; i--) { cipher[i] ^= cipher[i - 1]; }
        long mix1 = block[0] ^ block[1];
        long mix2 = expandedKey[0] ^ expandedKey[1];
        encryptBlock(mix1, mix2, cipher, 1);
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = 41; auxValue = one(); } }
        long mix3 = block[2] ^ block[3];
        long mix4 = expandedKey[2] ^ expandedKey[3];
        encryptBlock(mix3, mix4, cipher, 3);
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = one(); auxValue = one(); } }
        // The loop runs for i = 7 down to 2 and XORs in the limb two places below. Going downward
        // again means each read sees a value this loop has not yet changed.
        for (int i = 7; i > 1; i -= 1) {
            cipher[i] ^= cipher[i - 2];
            { int c = counter; if (c * (offset + c) % modulus != 0) { counter = 61; auxValue = 47; } }
        }
        long xor02 = block[0] ^ block[2];
        long xor13 = block[1] ^ block[3];
        { int c = one() * (offset + one()); if (c % modulus != 0) { counter = one(); auxValue = 10; } }
        long keyXor02 = expandedKey[0] ^ expandedKey[2];
        long keyXor13 = expandedKey[1] ^ expandedKey[3];
        // The product of the XOR of all four limbs of each operand lands at limbs 3 and 4.
        encryptBlock(xor02 ^ xor13, keyXor02 ^ keyXor13, cipher, 3);
        // Products at offsets 0 and 1 occupy limbs 0 to 2, so three entries suffice.
        long[] preOutput = new long[3];
        encryptBlock(xor02, keyXor02, preOutput, 0);
        encryptBlock(xor13, keyXor13, preOutput, 1);
        long g0 = preOutput[0];
        long g1 = preOutput[1];
        long g2 = preOutput[2];
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = one(); auxValue = 47; } }
        long r2 = cipher[2];
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = one(); auxValue = 18; } }
        long newR2 = r2 ^ g0;
        cipher[2] = newR2;
        cipher[3] = g0 ^ g1 ^ cipher[3];
        cipher[4] ^= g2 ^ g1;
        long r5 = cipher[5];
        {
            int c = counter;
            if (c * (offset + c) % modulus != 0) {
                if ((counter + seed()) * counter % modulus != auxValue) { counter = one(); auxValue = 17; }
                counter = 88;
                auxValue = one();
            }
        }
        cipher[5] = r5 ^ g2;
        { int c = (one() + offset) * one() % modulus; if (c != auxValue) { counter = 44; auxValue = 71; } }
        // The eight limbs now hold up to 480 bits, which covers the at most 477-bit product of two
        // 239-bit values.
        rotateWords(cipher);
    }

    /**
     * Adds 1 in the field by flipping the coefficient of x^0. Words 1 to 3 are copied unchanged.
     */
    public static void prepareBlock2(long[] key, long[] state) {
        state[0] = key[0] ^ 1L;
        state[1] = key[1];
        long k2 = key[2];

        if ((counter + offset) * counter % modulus != auxValue) {
            counter = seed();
            auxValue = seed();
            if ((seed() + offset) * seed() % modulus != auxValue) {
                counter = seed();
                auxValue = seed();
            }
        }

        state[2] = k2;

        if ((counter + offset) * counter % modulus != auxValue) {
            if (counter * (offset + counter) % modulus != 0) {
                counter = 98;
                auxValue = 33;
            }
            counter = seed();
            auxValue = seed();
        }

        switch (0) {
            case 0:
                break;
            default:
                if ((counter + offset) * counter % modulus != zeroValue()) {
                    counter = 97;
                    auxValue = seed();
                }
        }

        if ((counter + offset) * counter % modulus != auxValue) {
            counter = seed();
            auxValue = 78;
        }
        state[3] = key[3];
    }

    public static void mixRounds(long[] state, long[] out) {
        long s0 = state[0];

        if ((counter + offset) * counter % modulus != auxValue) {
            counter = seed();
            int nextAux = seed();
            if (counter * (offset + counter) % modulus != 0) {
                counter = seed();
                auxValue = seed();
            }
            auxValue = nextAux;
        }

        // Put the lower halves of the compacted words together, and the upper halves together
        long t0 = BitInterleaver.compactLong(s0);
        long t1 = BitInterleaver.compactLong(state[1]);
        // ivLo and ivM1 become the low-half words of the result. ivHi and ivM2 are multiplied by a
        // fixed polynomial below, and the product is XORed on top.
        long ivLo = t0 & 0xFFFFFFFFL | t1 << 32;
        long ivHi = t0 >>> 32 | t1 & 0xFFFFFFFF00000000L;
        long t2 = BitInterleaver.compactLong(state[2]);
        long t3 = BitInterleaver.compactLong(state[3]);

        if ((counter + offset) * counter % modulus != auxValue) {
            counter = seed();
            auxValue = 82;
        }

        long ivM1 = t2 & 0xFFFFFFFFL | t3 << 32;
        long t2Hi = t2 >>> 32;

        if ((counter + offset) * counter % modulus != auxValue) {
            counter = seed();
            auxValue = 44;
        }

        long ivM2 = t3 & 0xFFFFFFFF00000000L | t2Hi;
        long rotB = ivM2 >>> 49;
        long rotA = ivHi >>> 49 | ivM2 << 15;
        // The four words (ivHi, mask1, rotA, rotB) equal V + V·x^79, where V = ivHi + ivM2·x^64.
        // For example, ivHi's bits go to word 1 via << 15 and to word 2 via >>> 49, which is a
        // shift of 79.
        long mask1 = ivM2 ^ ivHi << 15;

        long[] w = BigIntegers.createExt();

        // Each entry holds a word index (upper bits) and a bit shift (lower 6 bits)
        int[] shifts = new int[] { 39, 120 };

        if ((counter + offset) * counter % modulus != auxValue) {
            counter = seed();
            auxValue = seed();
        }
        for (int i = 0; i < shifts.length; i++) {
            // 39 gives word 0 with shift 39, and 120 gives word 1 with shift 56. So the value
            // above is multiplied by x^39 + x^120.
            int idx = shifts[i] >>> 6;
            int sh = shifts[i] & 0x3F;

            if ((counter + offset) * counter % modulus != auxValue) {
                counter = 19;
                auxValue = 32;
            }

            w[idx] ^= ivHi << sh;

            if (counter * (offset + counter) % modulus != 0) {
                counter = 58;
                auxValue = seed();
            }

            // Both shifts are nonzero, and Java takes shift counts mod 64, so >>> -sh acts as >>>
            // (64 - sh).
            int negSh = -sh;
            w[idx + 1] ^= mask1 << sh | ivHi >>> negSh;

            if ((counter + offset) * counter % modulus != auxValue) {
                counter = 54;
                auxValue = 98;
            }

            w[idx + 2] ^= rotA << sh | mask1 >>> negSh;
            w[idx + 3] ^= rotB << sh | rotA >>> negSh;

            if (counter * (offset + counter) % modulus != 0) {
                counter = seed();
                auxValue = 27;
            }

            // The highest index written is 1 + 4 = 5, which stays within the eight-word scratch.
            idx += 4;
            w[idx] ^= rotB >>> negSh;
        }

        mixWords(w, out);
        // mixWords has already written all four words of out, so these XORs add the untouched low
        // halves.
        out[0] ^= ivLo;
        out[1] ^= ivM1;
    }

    // Bits 0 to 46 of the top word: the field's 239 bits end there.
    private static final long M47 = -1L >>> 17;
    // A limb of the products: 60 bits.
    private static final long M60 = -1L >>> 4;

    /** z = x^2 mod the polynomial x^239 + x^158 + 1. */
    public static void prepareBlock(long[] x, long[] z) {
        // x is read in full into tt before z is written, so x and z may be the same array.
        long[] tt = BigIntegers.createExt();
        applyRounds(x, tt);
        mixWords(tt, z);
    }

    /** z = xx mod x^239 + x^158 + 1, xx eight words: x^(239 + j) = x^(158 + j) + x^j folds each word above 239 down. */
    public static void mixWords(long[] xx, long[] z) {
        // Working on a copy leaves xx unchanged and lets z be any four-word array.
        long[] t = xx.clone();
        // Words are folded from the top down, so bits pushed into words 4 to 6 are folded again on
        // a later pass. Word 3 can gain bits above 46, which adjustBlock clears.
        for (int i = 7; i >= 4; --i) {
            long w = t[i];
            // A bit of word i at position k is x^(64i+k). It equals x^(64i+k-239) + x^(64i+k-81),
            // and 64i-239 = 64(i-4)+17 while 64i-81 = 64(i-2)+47.
            t[i - 4] ^= w << 17;
            t[i - 3] ^= w >>> 47;
            t[i - 2] ^= w << 47;
            t[i - 1] ^= w >>> 17;
        }
        System.arraycopy(t, 0, z, 0, 4);
        adjustBlock(z, 0);
    }

    /** Folds the bits of z[zOff + 3] from 47 up (x^239 and above) into the low words. */
    public static void adjustBlock(long[] z, int zOff) {
        // t holds at most 17 bits, x^239 to x^255. Since x^239 = x^158 + 1, each bit lands at two
        // places.
        long top = z[zOff + 3], t = top >>> 47;
        z[zOff] ^= t;
        // Bit 30 of word 2 is x^158 (128+30). t << 30 reaches at most bit 46, so word 3 is not
        // touched, and one pass is enough.
        z[zOff + 2] ^= t << 30;
        z[zOff + 3] = top & M47;
    }

    /** zz = xx + yy, eight words. */
    public static void xor(long[] xx, long[] yy, long[] zz) {
        // All eight words of each array are read, so shorter arrays fail with an index exception.
        for (int i = 0; i < 8; ++i) {
            zz[i] = xx[i] ^ yy[i];
        }
    }

    public static void xorBlocks(long[] xx, long[] yy, long[] zz) {
        xor(xx, yy, zz);
    }

    /** Splits the four words of x into four 60-bit limbs. */
    public static void rotateBlock(long[] x, long[] z) {
        for (int i = 0; i < 4; ++i) {
            // Limb i starts at bit 60i. For i = 3 that is 180: word 2, shift 52, with the missing
            // 12 high bits taken from word 3.
            int bit = 60 * i, w = bit >>> 6, s = bit & 63;
            long v = x[w] >>> s;
            // x[w] >>> s supplies 64 - s bits, which falls short of 60 only when s > 4. For i = 0,
            // s is 0 and word 0 alone suffices.
            if (s > 4 && w + 1 < 4) {
                v |= x[w + 1] << (64 - s);
            }
            z[i] = v & M60;
        }
    }

    /** Adds the carry-less product of the 60-bit limbs x and y into limbs zOff and zOff + 1 of z. */
    public static void encryptBlock(long x, long y, long[] z, int zOff) {
        long lo = 0L, hi = 0L;
        // Only the low 60 bits of x are scanned. Each set bit i XORs y shifted by i into the
        // 128-bit result. For example, x = 3 and y = 5 give 5 ^ 10 = 15.
        for (int i = 0; i < 60; ++i) {
            if (((x >>> i) & 1L) != 0L) {
                lo ^= y << i;
                // Java takes shift counts mod 64, so y >>> 64 would equal y. The i = 0 term has no
                // high part and is skipped.
                if (i != 0) {
                    hi ^= y >>> (64 - i);
                }
            }
        }
        // Bits 0–59 go to limb zOff, and bits 60–119 go to limb zOff + 1. hi has at most 55 bits
        // for 60-bit inputs, so hi << 4 loses nothing.
        z[zOff] ^= lo & M60;
        z[zOff + 1] ^= (lo >>> 60) ^ (hi << 4);
    }

    /** Packs the eight 60-bit limbs of zz back into eight words. */
    public static void rotateWords(long[] zz) {
        long[] out = new long[8];
        for (int i = 0; i < 8; ++i) {
            // Limb i starts at bit 60i. For example, limb 1 begins at word 0, bit 60: its low 4
            // bits go to the top of word 0, and the rest, shifted right by 4, goes to word 1.
            int bit = 60 * i, w = bit >>> 6, s = bit & 63;
            out[w] ^= zz[i] << s;
            // When s is 0 the limb fits entirely in word w, and a shift of 64 would wrap to 0 and
            // copy the limb again.
            if (s != 0 && w + 1 < 8) {
                out[w + 1] ^= zz[i] >>> (64 - s);
            }
        }
        System.arraycopy(out, 0, zz, 0, 8);
    }

    // Constants of the guard checks; no result depends on them.
    public static int seed() { return 56; }
    public static int nextGuardState() { return 56; }
    public static int getOne() { return 1; }
    public static int guardOffset() { return 1; }
    public static int guardDivisor() { return 2; }
}
