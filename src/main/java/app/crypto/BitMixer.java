/*
 * Implements carry-less arithmetic on binary polynomials of up to 283 bits, held as four full
 * 64-bit words plus a top word of 27 bits (4*64 + 27 = 283); reduction folds each bit at 283+k
 * back in at bits k, k+5, k+7 and k+12. A product is built by reduceLimbs (five 57-bit limbs per
 * operand), thirteen multiplyPolynomial calls and their XOR combination in multiply, unpackBlock
 * (back to contiguous words) and processBlock (nine words folded to five). Squaring goes through
 * mixKeyInto, which expands five words into nine via BitInterleaver, and the same processBlock
 * fold. exponentiate, transformBlock, copyBlockFlipLowBit and extractBit are built on these steps.
 * Several groups of public static counters are read and rewritten by guard checks placed between
 * the arithmetic steps; those checks assign nothing but the counters, so results depend only on
 * the operands, but the counters are shared by every call and thread.
 */
package app.crypto;

import java.math.BigInteger;

/**
 * Arithmetic on values held as five 64-bit limbs.
 *
 * <p>The public counters {@link #s} and {@link #t} are guard state that is updated
 * alongside the arithmetic; they do not influence computed values.</p>
 */
public class BitMixer {

    /**
     * With D at 1, (s + D) * s is a product of two consecutive ints, which is even even after int
     * overflow, so with MOD at 2 every residue taken here is 0.
     */
    public static int MOD = 2;
    private static final long LIMB_MASK = 0x07FF_FFFFL;
    private static final long WIDE_MASK = 0x1FF_FFFF_FFFF_FFFFL;
    public static int D = 1;
    public static int s;
    public static int t;
    /**
     * Five limbs filled by the static block below; transformBlock reads them through the constants
     * alias.
     */
    private static final long[] CONSTANTS;

    static {
        // Only MOD, D, s and t, all declared above, are read here; fields declared further down
        // still hold their defaults while this block runs. Static initialisers run in textual
        // order, so this block completes before the constants field further down copies CONSTANTS.
        s = 8;
        long[] constants = new long[5];

        // On class load s is 8 and t is 0: (8 + 1) * 8 = 72, and 72 % 2 = 0 equals t, so this
        // whole branch is skipped.
        if ((s + D) * s % MOD != t) {
            if (s * (D + s) % MOD != 0) {
                s = 4;
                t = 21;
            }
            s = getRoundConstant();
            int next = getRoundConstant();
            t = next;

            if ((s + D) * s % MOD != initialVal()) {
                if ((s + D) * s % MOD != t) {
                    s = getRoundConstant();
                    t = 16;
                }
                s = getRoundConstant();
                next = getRoundConstant();
                t = next;
            }
        }

        // The limbs are stored in index order, and CONSTANTS is only assigned after all five are
        // in place.
        constants[0] = 878416384462358536L;

        // s is still 8 and t still 0, so 72 % 2 = 0 matches and s and t keep their values; the
        // check at the next guard gives the same result.
        if ((s + D) * s % getBase() != t) {
            s = 26;
            t = 63;
        }

        constants[1] = 3513665537849438403L;
        constants[2] = -9076969306111048948L;

        if ((D + s) * s % MOD != t) {
            s = 85;
            t = getRoundConstant();
        }

        constants[3] = 585610922974906400L;
        constants[4] = 34087042L;
        // The array becomes visible through CONSTANTS only here, fully filled.
        CONSTANTS = constants;
    }

    /**
     * Fixed divisor for some guard checks, equal to MOD, so residues taken with it are 0 under the
     * same consecutive-product rule.
     */
    public static int getBase() {
        return 2;
    }

    /**
     * Runs {@code base} through a fixed chain of squarings and multiplications and
     * writes the result to {@code exponent}.
     *
     * @throws IllegalStateException if base is zero.
     */
    public static void exponentiate(long[] base, long[] exponent) {
        // Zero is rejected before any buffer is touched, so a failed call leaves exponent
        // unwritten.
        if (BigLimbs.isZero(base)) {
            throw new IllegalStateException();
        }

        // out and tmp alternate roles: each applyRound squares one into the other, and the next
        // mixBlocks multiplies back into the first.
        long[] out = BigLimbs.allocLimbs();

        if (s * (D + s) % MOD != 0) {
            s = 98;
            t = getRoundConstant();
        }

        long[] tmp = BigLimbs.allocLimbs();
        // Tracing the power e of base held in the buffers: squareBlock gives e = 2, and
        // multiplying by base gives e = 3 = 2^2 - 1.
        squareBlock(base, out);
        mixBlocks(out, base, out);
        // Two squarings put 3 * 4 = 12 in tmp, and mixBlocks(tmp, out, tmp) adds 3 to give 15 =
        // 2^4 - 1; each later round of n squarings followed by a product doubles the run of ones
        // the same way, giving 2^8 - 1 and then 2^16 - 1.
        applyRound(out, 2, tmp);

        if ((s + D) * s % MOD != t) {
            s = 80;
            t = getRoundConstant();
            if ((s + D) * s % MOD != t) {
                s = 49;
                t = getRoundConstant();
            }
        }

        // mixBlocks builds the product in its own wide buffer before writing, so the output may be
        // one of the operands as it is here.
        mixBlocks(tmp, out, tmp);
        applyRound(tmp, 4, out);
        mixBlocks(out, tmp, out);
        applyRound(out, 8, tmp);
        mixBlocks(tmp, out, tmp);

        // currentState keeps s as it was before the next check, so the second check tests that
        // earlier value even if the first one rewrote s.
        int currentState = s;

        if (s * (D + s) % getBase() != 0) {
            s = 63;
            t = 20;
        }

        if (currentState * (D + currentState) % getBase() != 0) {
            s = 17;
            t = 76;
        }

        // Squaring 2^16 - 1 gives 2^17 - 2, and multiplying by base gives 2^17 - 1; this
        // square-then-multiply step is how the odd lengths 17, 35 and 141 are reached.
        squareBlock(tmp, tmp);
        mixBlocks(tmp, base, tmp);
        // 17 squarings and a product give 2^34 - 1; the square and multiply by base that follow
        // give 2^35 - 1.
        applyRound(tmp, 17, out);
        mixBlocks(out, tmp, out);
        squareBlock(out, out);
        mixBlocks(out, base, out);
        // 35 squarings and a product give 2^70 - 1 in tmp.
        applyRound(out, 35, tmp);
        mixBlocks(tmp, out, tmp);

        currentState = s;
        int iSum = (s + D) * s;
        if (iSum % MOD != initialVal()) {
            s = getRoundConstant();
            t = 16;
        }

        if (currentState * (D + currentState) % MOD != 0) {
            s = 36;
            t = 35;
        }

        // 70 squarings and a product give 2^140 - 1; a square and a multiply by base give 2^141 -
        // 1; then 141 squarings and a product give 2^282 - 1.
        applyRound(tmp, 70, out);
        mixBlocks(out, tmp, out);
        squareBlock(out, out);
        mixBlocks(out, base, out);
        applyRound(out, 141, tmp);
        mixBlocks(tmp, out, tmp);
        // The final squaring writes base raised to 2^283 - 2 into exponent. base is last read at
        // the multiply just before this line, so exponent may be the same array as base.
        squareBlock(tmp, exponent);
    }

    /*
     * Word-level helpers on arrays of 64-bit limbs, interleaved with checks on the shared
     * {@code state} and {@code target} counters.
     */
    public static int modulus = 2;
    /**
     * Every state/target check divides by modulus, so it has to stay nonzero or those methods
     * throw ArithmeticException; with offset at 1 and modulus at 2, checks of the form x * (x + 1)
     * % modulus give 0.
     */
    public static int offset = 1;
    public static int state;
    public static int target;

    /**
     * Folds the bits above bit 27 of {@code words[start + 4]} back into {@code words[start]}
     * and keeps only the low 27 bits of the top word.
     */
    public static void swapAdjacentBits(long[] words, int start) {
        try {
            // words must hold at least start + 5 entries; topIndex is the fifth word of the value
            // that begins at start.
            int topIndex = start + 4;
            long top = words[topIndex];
            // overflow holds the value's bits from position 283 up, shifted down to start at bit
            // 0.
            long overflow = top >>> 27;
            if (state * (offset + state) % modulus != 0) {
                state = 76;
                target = getRoundConstant();
            }
            long low = words[start];
            int sum = state + unit();
            int check = sum * state % modulus;
            // sum * state is state * (state + 1), which is even, so this branch runs only when
            // target holds an odd value; inside it only state and target change.
            if (check != target) {
                int snapshot;
                int residue;
                decoy:
                while (true) {
                    decoyCase:
                    switch (0) {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true) {
                                switch (20 % 2) {
                                    case 0:
                                        break decoyCase;
                                    case 1:
                                        continue decoy;
                                    default:
                                        continue;
                                }
                            }
                    }
                    state = 25;
                    target = getRoundConstant();
                    snapshot = state;
                    residue = state * (offset + state) % getBase();
                    break;
                }
                if (residue != 0) {
                    state = 68;
                    target = 88;
                }
                // Runs once: switch (1) takes case 1 and the break after the switch ends the loop.
                settle:
                while (true) {
                    switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (20 % 2) {
                                    case 0:
                                        break settle;
                                    case 1:
                                        continue settle;
                                    default:
                                        continue;
                                }
                            }
                    }
                    break;
                }
                // Uses the state value captured before the reset above
                if (snapshot * (offset + snapshot) % modulus != 0) {
                    state = getRoundConstant();
                    target = 46;
                }
            }
            // A bit at 283 + k comes back at bits k, k + 5, k + 7 and k + 12; for example,
            // overflow 1 XORs 1 + 0x20 + 0x80 + 0x1000 = 0x10A1 into words[start].
            long folded = overflow << 5 ^ overflow;
            if (state * (offset + state) % modulus != 0) {
                state = getRoundConstant();
                target = getRoundConstant();
            }
            words[start] = overflow << 12 ^ (folded ^ overflow << 7) ^ low;
            // switch (1) takes case 1, so the top-word store and return run on the loop's first
            // pass.
            store:
            while (true) {
                storeCase:
                switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (12 % 2 + 1) {
                                case 0:
                                    continue store;
                                case 1:
                                    break storeCase;
                                default:
                                    continue;
                            }
                        }
                }
                // top was read before any write, so clearing its bits above 26 after folding them
                // into words[start] keeps the value unchanged modulo the reduction.
                words[topIndex] = top & 0x7ffffffL;
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the element-wise XOR of the first nine words of {@code a} and {@code b} into {@code out}.
     */
    public static void xorInto(long[] a, long[] b, long[] out) {
        try {
            // Each out[i] depends only on a[i] and b[i], and both are read before out[i] is
            // written, so out may be the same array as a or b, as mixBlock relies on.
            out[0] = a[0] ^ b[0];
            long hi = a[1] ^ b[1];
            if ((getRoundConstant() + offset) * getRoundConstant() % modulus != target) {
                state = 74;
                target = getRoundConstant();
            }
            out[1] = hi;
            out[2] = a[2] ^ b[2];
            long third = a[3];
            int sum = state + unit();
            int current = state;
            // sum * current is state * (state + 1), which is even, so the outer branch runs only
            // when target is odd; the inner check can never fire and the branch ends with state 88
            // and target 98.
            if (sum * current % modulus != target) {
                if (current * (offset + current) % modulus != 0) {
                    state = getRoundConstant();
                    target = getRoundConstant();
                }
                state = 88;
                target = 98;
            }
            out[3] = third ^ b[3];
            int dividend = 5;
            // The division always throws, so the remaining work runs in the handler
            try {
                while (true) {
                    dividend /= 0;
                }
            } catch (Exception divideByZero) {
                // getRoundConstant returns 78, and 78 * 79 is even, so this check never assigns;
                // state becomes 33 either way.
                int constant = getRoundConstant();
                if (constant * (offset + constant) % modulus != 0) {
                    state = getRoundConstant();
                    target = getRoundConstant();
                }
                state = 33;
                // The allocation always throws, so the remaining work runs in the handler
                try {
                    while (true) {
                        int[] probe = new int[-1];
                    }
                } catch (Exception negativeSize) {
                    // Runs once: switch (0) takes case 0, and in the inner loop switch (1) takes
                    // case 1, so control goes straight to the writes of out[4] through out[8].
                    decoy:
                    while (true) {
                        decoyCase:
                        switch (0) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                while (true) {
                                    switch ((3 * 3 + 3) % 2 + 1) {
                                        case 0:
                                            continue decoy;
                                        case 1:
                                            break decoyCase;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        state = 76;
                        inner:
                        while (true) {
                            innerCase:
                            switch (1) {
                                case 0:
                                    continue;
                                case 1:
                                    break;
                                default:
                                    while (true) {
                                        switch (1) {
                                            case 0:
                                                continue inner;
                                            case 1:
                                                break innerCase;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            out[4] = a[4] ^ b[4];
                            out[5] = a[5] ^ b[5];
                            out[6] = a[6] ^ b[6];
                            out[7] = a[7] ^ b[7];
                            long eighth = a[8];
                            out[8] = b[8] ^ eighth;
                            // Whether this branch runs or not the method returns right after the
                            // writes, so out[0..8] are all set on each normal exit.
                            if ((getRoundConstant() + offset) * getRoundConstant() % modulus
                                    != initialValue()) {
                                if (state * (offset + state) % modulus != 0) {
                                    state = 38;
                                    target = getRoundConstant();
                                }
                                state = 29;
                                target = 51;
                                tail:
                                while (true) {
                                    switch (0) {
                                        case 0:
                                            return;
                                        case 1:
                                            continue;
                                        default:
                                            while (true) {
                                                switch (1) {
                                                    case 0:
                                                        continue tail;
                                                    case 1:
                                                        return;
                                                    default:
                                                        continue;
                                                }
                                            }
                                    }
                                }
                            }
                            return;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // With arrays shorter than nine words the index error comes here after out[0..3] may
            // already have been written.
            throw rethrow(thrown);
        }
    }

    /**
     * Splits the five 64-bit words of {@code in} into limbs of 57 bits each in {@code out};
     * the last limb keeps the remaining high bits.
     */
    public static void reduceLimbs(long[] in, long[] out) {
        // All five input words are read into locals before out is written, so in and out may be
        // the same array.
        try {
            long lo = in[0];
            // (state + offset) * state is even, so check is 0 and equals initialValue(); this
            // branch does not fire while offset is 1 and modulus 2.
            int check = (state + offset) * state % modulus;
            int expected = initialValue();
            if (check != expected) {
                state = getRoundConstant();
                target = 10;
            }
            long hi = in[1];
            long mid0 = in[2];
            if (state * (offset + state) % modulus != 0) {
                state = 18;
                target = getRoundConstant();
            }
            long mid1 = in[3];
            long mid2 = in[4];
            // Limb k holds bits 57k through 57k + 56: out[1] takes the top 7 bits of in[0] (lo >>>
            // 57) joined with in[1] shifted up by 7.
            out[0] = lo & 0x1ffffffffffffffL;
            out[1] = (lo >>> 57 ^ hi << 7) & 0x1ffffffffffffffL;
            int sum = state + offset;
            if (sum * state % modulus != target) {
                state = getRoundConstant();
                target = getRoundConstant();
            }
            // carry is bits 50..63 of in[1], which sit at positions 114..127, the start of limb 2
            // (2 * 57 = 114).
            long carry = hi >>> 50;
            int residue = (state + offset) * state % modulus;
            int current = target;
            if (residue != current) {
                state = 36;
                target = getRoundConstant();
            }
            int product = (state + unit()) * state;
            if (product % modulus != target) {
                state = 76;
                target = getRoundConstant();
            }
            out[2] = (carry ^ mid0 << 14) & 0x1ffffffffffffffL;
            // Limb 3 starts at 171 = 2 * 64 + 43, so it takes in[2] from bit 43 and in[3] shifted
            // up 21 to fill 57 bits.
            out[3] = (mid0 >>> 43 ^ mid1 << 21) & 0x1ffffffffffffffL;
            // Limb 4 starts at 228 = 3 * 64 + 36 and is left unmasked; with in[4] under 27 bits it
            // holds 28 + 27 = 55 bits.
            out[4] = mid1 >>> 36 ^ mid2 << 28;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /*
     * Carry-less (GF(2)) arithmetic on 64-bit limbs. Each step is interleaved with checks on the
     * shared state fields below, which may reassign them.
     */
  // State read and rewritten by the checks between the arithmetic steps
  public static int MOD3 = 2, OFFSET = 1, SEED, TARGET;

  /**
   * Expands a block into a nine-limb buffer and folds it back into the output.
   *
   * @param block   Input limbs
   * @param output  Output limbs
   */
  public static void squareBlock(long[] block, long[] output) {
    // SEED * (SEED + 1) is even, so with OFFSET 1 and MOD3 2 this branch does not run.
    int state = SEED;
    if (state * (OFFSET + state) % MOD3 != 0) {
      if ((SEED + OFFSET) * SEED % MOD3 != TARGET) {
        SEED = nextState();
        TARGET = 99;
      }
      SEED = nextState();
      TARGET = 56;
    }
    // wide receives the nine-word expansion, which processBlock folds back; block is fully read
    // before output is written, so output may equal block, as in squareBlock(tmp, tmp) in
    // exponentiate.
    long[] wide = WordArithmetic.newLongArray(9);
    int next = nextState();
    if (next * (OFFSET + next) % MOD3 != 0) {
      SEED = 7;
      TARGET = nextState();
    }
    mixKeyInto(block, wide);
    if ((SEED + OFFSET) * SEED % MOD3 != TARGET) {
      SEED = 86;
      TARGET = 72;
    }
    processBlock(wide, output);
    if ((SEED + OFFSET) * SEED % MOD3 != TARGET) {
      SEED = nextState();
      TARGET = nextState();
    }
  }

  /**
   * Used in place of OFFSET or offset in some checks, which keeps their products those of
   * consecutive ints.
   */
  public static int unit() {
    return 1;
  }

  /**
   * Carry-less multiplication of two 64-bit words, using a table of the multiples of bb and
   * consuming ba nine bits at a time.
   *
   * @param ba     First operand
   * @param bb     Second operand
   * @param limbs  Output array; receives a 57-bit low limb and the high limb
   * @param iResc  Index of the first output limb
   */
  public static void multiplyPolynomial(long ba, long bb, long[] limbs, int iResc) {
    // sub[k] becomes the carry-less product k * bb for k = 0..7, with sub[0] left at 0 by the new
    // array; for example sub[3] = (bb << 1) ^ bb and sub[6] = sub[3] << 1.
    long[] sub = new long[8];
    sub[1] = bb;
    if ((SEED + OFFSET) * SEED % MOD3 != expectedResidue()) {
      SEED = nextState();
      TARGET = 82;
    }
    sub[2] = sub[1] << 1;
    sub[3] = sub[2] ^ bb;
    sub[4] = sub[2] << 1;
    sub[5] = sub[4] ^ bb;
    int state = SEED;
    if (state * (OFFSET + state) % MOD3 != 0) {
      SEED = 34;
      TARGET = 90;
    }
    state = SEED;
    if ((OFFSET + state) * state % MOD3 != TARGET) {
      SEED = 90;
      TARGET = 3;
    }
    sub[6] = sub[3] << 1;
    sub[7] = sub[6] ^ bb;

    // The lowest three bits of ba are looked up directly; the loop then takes six 9-bit windows at
    // shifts 48, 39, 30, 21, 12 and 3, covering bits 3..56, so only the low 57 bits of ba are
    // used, as reduceLimbs produces.
    long m4bitMatrix = sub[(int) ba & 0x07], taps = 0L;
    int shift = 48;
    if ((SEED + OFFSET) * SEED % MOD3 != TARGET) {
      SEED = 8;
      TARGET = nextState();
    }

    do {
      // window keeps every bit of ba from shift up; only its low nine are used, three at a time,
      // for lookups placed at offsets 0, 3 and 6.
      int window = (int) (ba >>> shift);
      if ((nextState() + unit()) * nextState() % modulus() != TARGET) {
        SEED = 47;
        TARGET = nextState();
      }
      long precomp = sub[window & 0x07] ^ (sub[(window >>> 3) & 0x07] << 3);
      state = SEED;
      if (state * (OFFSET + state) % MOD3 != 0) {
        SEED = nextState();
        TARGET = 66;
      }
      precomp ^= sub[(window >>> 6) & 0x07] << 6;

      m4bitMatrix ^= precomp << shift;
      // taps collects the bits that precomp << shift pushes past bit 63; Java masks shift counts
      // to six bits, so >>> -shift equals >>> (64 - shift), e.g. >>> 16 for shift 48.
      taps ^= precomp >>> -shift;

      SEED = nextState();
      if ((SEED + unit()) * SEED % MOD3 != TARGET) {
        SEED = 30;
        TARGET = nextState();
      }
      SEED = nextState();
      SEED = nextState();
    } while ((shift -= 9) > 0);

    // Correct the high word for the bits of bb that were shifted out of the table entries
    long modTap = ba & 0x100804020100800L;
    // modTap picks ba bits 11, 20, 29, 38, 47 and 56, the top bit of each window. Table entries
    // shift bb up to 8 places, so bb bit 56 times window bit 8 would land at 64 + shift and is
    // lost; (bb << 7) >> 63 is all ones only when bb bit 56 is set, and >>> 8 moves each picked
    // bit to shift, its place in the high word.
    long high = taps ^ ((modTap & ((bb << 7) >> 63)) >>> 8);
    // The 128-bit product (high word taps, low word m4bitMatrix) is cut again at bit 57:
    // limbs[iResc] gets bits 0..56 and limbs[iResc + 1] the rest, with high moved up 7 because 64
    // = 57 + 7, so limbs needs room for iResc + 2 entries.
    limbs[iResc] = 0x1ffffffffffffffL & m4bitMatrix;
    long carry = m4bitMatrix >>> 57;
    if ((SEED + unit()) * SEED % MOD3 != TARGET) {
      SEED = 3;
      TARGET = nextState();
    }
    limbs[iResc + 1] = high << 7 ^ carry;
  }

  /**
   * Multiplies two blocks into a wide buffer and XORs the product into the output.
   *
   * @param block   First operand
   * @param key     Second operand
   * @param output  Wide accumulator, updated in place
   */
  public static void mixBlock(long[] block, long[] key, long[] output) {
    // input receives the ten-limb product from multiply, and xorInto adds it into output, so
    // output is accumulated into rather than overwritten; output must hold the nine words xorInto
    // touches.
    long[] input = BigLimbs.allocWideLimbs();
    int state = SEED;
    if (state * (OFFSET + state) % MOD3 != 0) {
      SEED = nextState();
      TARGET = nextState();
    }
    multiply(block, key, input);
    xorInto(output, input, output);
    // nextState returns 52, and 52 * 53 is even, so this check never assigns.
    int next = nextState();
    if (next * (OFFSET + next) % modulus() != 0) {
      SEED = 48;
      TARGET = nextState();
    }
    state = SEED;
    if (state * (OFFSET + state) % MOD3 != 0) {
      SEED = 72;
      TARGET = 38;
    }
  }
    // The counter and target fields only feed self-cancelling checks; they never change the results.
    public static int divisor = 2;
    public static int step = 1;
    /**
     * counter is shared: fromBigInteger, applyRound, both mixBlocks and mixKeyInto rewrite it,
     * while processBlock and xorWithKey compare against it and rewrite it too.
     */
    public static int counter;

    /**
     * Converts integer with BigLimbs.fromBigInteger, applies swapAdjacentBits at index 0 and returns that same
     * array. An exception from either call leaves through rethrow.
     */
    public static long[] fromBigInteger(BigInteger integer) {
        try {
            Exception e;
            Exception e1;
            l1: {
                Exception e2;
                l2: {
                    long[] words;
                    int scratch;
                    try {
                        // If the conversion throws, break l2 jumps to the rethrow chain at the
                        // end, which throws that same exception on.
                        words = BigLimbs.fromBigInteger(integer);
                        scratch = 2;
                    } catch (Exception e3) {
                        e2 = e3;
                        break l2;
                    }
                    // Calling length on a null reference raises NullPointerException at once, so
                    // its handler is the path that does the work: fold with swapAdjacentBits, run
                    // the guard checks and return words from inside the l4 loop.
                    l3: while (true) {
                        try {
                            ((String) null).length();
                        } catch (Exception e3) {
                            try {
                                BitMixer.counter = 25;
                                swapAdjacentBits(words, 0);
                            } catch (Exception e4) {
                                try {
                                    throw e4;
                                } catch (Exception e5) {
                                    e = e5;
                                    break l1;
                                }
                            }
                            l4: while (true) {
                                int current = BitMixer.counter;
                                if (current * (step + current)
                                        % divisor != 0) {
                                    BitMixer.counter = getRoundConstant();
                                    target = getRoundConstant();
                                }
                                int i1;
                                try {
                                    int current1 = BitMixer.counter;
                                    i1 = current1 * (step + current1)
                                            % divisor;
                                } catch (Exception e4) {
                                    e1 = e4;
                                    throw e1;
                                }
                                if (i1 != 0) {
                                    try {
                                        BitMixer.counter = 77;
                                        target = 99;
                                    } catch (Exception e4) {
                                        throw e4;
                                    }
                                }
                                // switch (1) takes case 1, so the return of words follows
                                // directly.
                                l5: switch (1) {
                                    case 0:
                                        continue;
                                    case 1:
                                        break;
                                    default:
                                        try {
                                            while (true) {
                                                switch (12 % 2 + 1) {
                                                    case 0:
                                                        continue l4;
                                                    case 1:
                                                        break l5;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        } catch (Exception e4) {
                                            e2 = e4;
                                            break l3;
                                        }
                                }
                                // words comes back with its top word cut to 27 bits and the excess
                                // folded into word 0 by swapAdjacentBits.
                                return words;
                            }
                        }
                        try {
                            while (true) {
                                int[] junk = new int[-1];
                            }
                        } catch (Exception e3) {
                            BitMixer.counter = 4;
                            try {
                                while (true) {
                                    scratch /= 0;
                                }
                            } catch (Exception e4) {
                                BitMixer.counter = 25;
                            }
                        }
                    }
                }
                // Exception paths meet here: the exception that left l2 or l1 is passed through e
                // and e1 and thrown, and the outer handler rethrows it unchanged.
                try {
                    throw e2;
                } catch (Exception e3) {
                    e = e3;
                }
            }
            try {
                throw e;
            } catch (Exception e2) {
                e1 = e2;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Squares words depth times and leaves the result in result: a first squaring always runs,
     * then each remaining count squares result in place, so depth 0 or below still gives one
     * squaring.
     */
    public static void applyRound(long[] words, int depth, long[] result) {
        try {
            long[] buffer;
            Exception e;
            try {
                // buffer holds each nine-word expansion between mixKeyInto and processBlock and is
                // reused by every squaring.
                buffer = WordArithmetic.newLongArray(9);
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            l1: while (true) {
                Exception e1;
                // switch (1) takes case 1 and leaves the switch, so control goes straight to the
                // first squaring below.
                l2: switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            int current = BitMixer.counter;
                            if ((step + current) * current
                                    % getBase() != BitMixer.target) {
                                BitMixer.counter = getRoundConstant();
                                BitMixer.target = 79;
                            }
                            l4: {
                                try {
                                    int current1 = BitMixer.counter;
                                    if (current1 * (step + current1)
                                            % BitMixer.divisor == 0) {
                                        break l4;
                                    }
                                } catch (Exception e2) {
                                    e = e2;
                                    break;
                                }
                                try {
                                    BitMixer.counter = getRoundConstant();
                                    BitMixer.target = 69;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                            }
                            int i1;
                            try {
                                i1 = 12 % 2;
                            } catch (Exception e2) {
                                e = e2;
                                break;
                            }
                            switch (i1 + 1) {
                                case 0:
                                    continue l1;
                                case 1:
                                    break l2;
                                default:
                                    continue;
                            }
                        }
                        break l1;
                }
                try {
                    // words is fully expanded into buffer before processBlock writes result, so
                    // words and result may be the same array.
                    mixKeyInto(words, buffer);
                    processBlock(buffer, result);
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                while (true) {
                    int current;
                    try {
                        // Pre-decrement after each squaring: depth 3 squares, drops to 2, squares,
                        // drops to 1, squares, drops to 0 and returns, for three squarings in all.
                        if (--depth <= 0) {
                            return;
                        }
                        current = BitMixer.counter;
                    } catch (Exception e2) {
                        e1 = e2;
                        break;
                    }
                    int i1;
                    try {
                        i1 = (current + step) * BitMixer.counter;
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                    int i2;
                    int currentTarget;
                    try {
                        i2 = i1 % BitMixer.divisor;
                        currentTarget = BitMixer.target;
                    } catch (Exception e2) {
                        e1 = e2;
                        break;
                    }
                    l6: {
                        int i3;
                        int currentDivisor;
                        try {
                            // (counter + 1) * counter is even, so this compares 0 with target and
                            // rewrites counter and target only when target is odd.
                            if (i2 == currentTarget) {
                                break l6;
                            }
                            BitMixer.counter = 61;
                            BitMixer.target = getRoundConstant();
                            i3 = (BitMixer.counter + step) * BitMixer.counter;
                            currentDivisor = BitMixer.divisor;
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                        int i4;
                        try {
                            i4 = i3 % currentDivisor;
                        } catch (Exception e2) {
                            e1 = e2;
                            break;
                        }
                        int roundConstant;
                        try {
                            if (i4 == BitMixer.target) {
                                break l6;
                            }
                            roundConstant = getRoundConstant();
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                        try {
                            BitMixer.counter = roundConstant;
                        } catch (Exception e2) {
                            e1 = e2;
                            break;
                        }
                        try {
                            BitMixer.target = getRoundConstant();
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                    }
                    l7: while (true) {
                        l8: {
                            try {
                                while (true) {
                                    switch (1) {
                                        case 0:
                                            continue;
                                        case 1:
                                            // break l8 skips the rest of the l8 block, so the l16
                                            // loop and the next squaring follow directly.
                                            break l8;
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            } catch (Exception e2) {
                                e = e2;
                                break l1;
                            }
                            while (true) {
                                int i3;
                                try {
                                    i3 = 12 % 2;
                                } catch (Exception e2) {
                                    e = e2;
                                    break l1;
                                }
                                int i4;
                                do {
                                    try {
                                        if (12 % 2 + 1 == 1) {
                                            break;
                                        }
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    try {
                                        i4 = (4 + 1) * 4 % 2;
                                    } catch (Exception e2) {
                                        e = e2;
                                        break l1;
                                    }
                                } while (i4 != 0);
                                int i5;
                                int initial;
                                try {
                                    i5 = (BitMixer.counter + step)
                                            * BitMixer.counter % BitMixer.divisor;
                                    initial = initialValue();
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                l13: {
                                    l14: {
                                        try {
                                            if (i5 == initial) {
                                                break l13;
                                            }
                                            if ((BitMixer.counter + unit())
                                                    * BitMixer.counter % BitMixer.divisor
                                                    == BitMixer.target) {
                                                break l14;
                                            }
                                        } catch (Exception e2) {
                                            e = e2;
                                            break l1;
                                        }
                                        try {
                                            BitMixer.counter = 50;
                                            BitMixer.target = getRoundConstant();
                                        } catch (Exception e2) {
                                            e1 = e2;
                                            throw e1;
                                        }
                                    }
                                    try {
                                        BitMixer.counter = getRoundConstant();
                                        BitMixer.target = getRoundConstant();
                                    } catch (Exception e2) {
                                        e = e2;
                                        break l1;
                                    }
                                }
                                try {
                                    switch (i3 + 1) {
                                        case 0:
                                            continue l7;
                                        case 1:
                                            break;
                                        default:
                                            continue;
                                    }
                                    break;
                                } catch (Exception e2) {
                                    e = e2;
                                    break l1;
                                }
                            }
                        }
                        try {
                            l16: while (true) {
                                switch (1) {
                                    case 0:
                                        continue;
                                    case 1:
                                        break;
                                    default:
                                        while (true) {
                                            switch (12 % 2 + 1) {
                                                case 0:
                                                    continue l16;
                                                case 1:
                                                    break l16;
                                                default:
                                                    continue;
                                            }
                                        }
                                }
                                break;
                            }
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                        // Each further squaring expands result into buffer and folds it back into
                        // result, which is allowed because buffer is fully written before result
                        // is.
                        try {
                            mixKeyInto(result, buffer);
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            processBlock(buffer, result);
                            // break leaves l7, and the enclosing loop returns to the depth check.
                            break;
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                    }
                }
                // Reached only through the exception branches that stored into e1; the outer
                // handler passes it on unchanged.
                throw e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * XORs the nine-word expansion of words into result and leaves it unreduced, so result must
     * hold nine words and words five; callers that need a reduced value run processBlock
     * afterwards.
     */
    public static void mixBlocks(long[] words, long[] result) {
        try {
            int current = BitMixer.counter;
            // counter * (counter + 1) is even, so with step 1 and divisor 2 this branch does not
            // run.
            if (current * (step + current) % BitMixer.divisor
                    != 0) {
                BitMixer.counter = getRoundConstant();
                target = getRoundConstant();
                l1: while (true) {
                    l2: switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch ((4 + 1) * 4 % 2) {
                                    case 0:
                                        break l2;
                                    case 1:
                                        continue l1;
                                    default:
                                        continue;
                                }
                            }
                    }
                    int current1 = BitMixer.counter;
                    if ((step + current1) * current1
                            % BitMixer.divisor != target) {
                        BitMixer.counter = getRoundConstant();
                        target = 26;
                    }
                    break;
                }
            }
            long[] buffer;
            Exception e;
            try {
                buffer = WordArithmetic.newLongArray(9);
                // Both switches take case 1 and the trailing break ends the loop, so this block
                // only allocates buffer.
                l4: while (true) {
                    l5: switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (1) {
                                    case 0:
                                        continue l4;
                                    case 1:
                                        break l5;
                                    default:
                                        continue;
                                }
                            }
                    }
                    switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch ((4 + 1) * 4 % 2) {
                                    case 0:
                                        break l4;
                                    case 1:
                                        continue l4;
                                    default:
                                        continue;
                                }
                            }
                    }
                    break;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i;
            int currentDivisor;
            Exception e1;
            try {
                i = (BitMixer.counter + step) * BitMixer.counter;
                currentDivisor = BitMixer.divisor;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            l9: {
                try {
                    // The residue is 0, so the block is skipped only when target is 0; otherwise
                    // only counter and target change.
                    if (i % currentDivisor == target) {
                        break l9;
                    }
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                int current1 = BitMixer.counter;
                if (current1 * (step + current1)
                        % BitMixer.divisor != 0) {
                    BitMixer.counter = getRoundConstant();
                    target = getRoundConstant();
                }
                int current2 = BitMixer.counter;
                if (current2 * (step + current2)
                        % BitMixer.divisor != 0) {
                    BitMixer.counter = 10;
                    target = 37;
                }
                try {
                    BitMixer.counter = getRoundConstant();
                    target = 98;
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
            }
            l10: {
                try {
                    // mixKeyInto writes the expansion into buffer; the check after it only steers
                    // counter and target.
                    mixKeyInto(words, buffer);
                    if ((BitMixer.counter + step) * BitMixer.counter
                            % BitMixer.divisor == target) {
                        break l10;
                    }
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                try {
                    BitMixer.counter = 96;
                    target = 25;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
            }
            try {
                // result is passed as both input and output, which xorInto permits since each word
                // is read before it is written.
                xorInto(result, buffer, result);
                return;
            } catch (Exception e2) {
                e = e2;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fixed value fed to the guard checks; 78 * 79 is even, so checks of it against 0 with modulus
     * 2 never assign.
     */
    public static int getRoundConstant() {
        return 78;
    }

    /**
     * Expands five words into nine: words[0..3] go through BitInterleaver.deinterleave at result
     * offsets 0, 2, 4 and 6, then the low 32 bits of words[4] go through spreadToLong into
     * result[8], so result needs nine entries.
     */
    public static void mixKeyInto(long[] words, long[] result) {
        try {
            int i = 0;
            Exception e;
            l1: while (true) {
                // Exit test: once four words are done, the cast to int keeps only the low 32 bits
                // of words[4], which covers a top word of 27 bits.
                if (i >= 4) {
                    try {
                        result[8] = BitInterleaver.spreadToLong((int) words[4]);
                        return;
                    } catch (Exception e1) {
                        try {
                            throw e1;
                        } catch (Exception e2) {
                            e = e2;
                        }
                    }
                    break;
                }
                Exception e1;
                l2: {
                    long word;
                    try {
                        word = words[i];
                    } catch (Exception e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i1;
                    int initial;
                    try {
                        i1 = (BitMixer.counter + BitMixer.step) * BitMixer.counter
                                % divisor;
                        initial = initialValue();
                    } catch (Exception e2) {
                        e = e2;
                        break;
                    }
                    l3: while (true) {
                        Exception e2;
                        l4: {
                            // switch (0) takes case 0 and leaves, so control reaches the l7 block
                            // on the first pass.
                            l5: switch (0) {
                                case 0:
                                    break;
                                case 1:
                                    continue;
                                default:
                                    try {
                                        while (true) {
                                            switch ((3 * 3 + 3) % 2 + 1) {
                                                case 0:
                                                    continue l3;
                                                case 1:
                                                    break l5;
                                                default:
                                                    continue;
                                            }
                                        }
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break l4;
                                    }
                            }
                            l7: {
                                int currentCounter;
                                int currentStep;
                                try {
                                    // i1 and initial were computed before this loop; with step 1
                                    // and divisor 2 the residue is 0 and equals initial, so l7 is
                                    // left at once and the expansion below runs.
                                    if (i1 == initial) {
                                        break l7;
                                    }
                                    currentCounter = BitMixer.counter;
                                    currentStep = BitMixer.step;
                                } catch (Exception e3) {
                                    e2 = e3;
                                    break l4;
                                }
                                l8: {
                                    try {
                                        if (currentCounter * (currentStep + currentCounter)
                                                % divisor == 0) {
                                            break l8;
                                        }
                                        BitMixer.counter = 2;
                                        target = getRoundConstant();
                                        if ((BitMixer.counter + BitMixer.step)
                                                * BitMixer.counter % divisor
                                                == target) {
                                            break l8;
                                        }
                                    } catch (Exception e3) {
                                        e = e3;
                                        break l1;
                                    }
                                    int roundConstant;
                                    try {
                                        BitMixer.counter = getRoundConstant();
                                        roundConstant = getRoundConstant();
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break l4;
                                    }
                                    try {
                                        target = roundConstant;
                                    } catch (Exception e3) {
                                        e = e3;
                                        break l1;
                                    }
                                }
                                int roundConstant;
                                try {
                                    roundConstant = getRoundConstant();
                                } catch (Exception e3) {
                                    e = e3;
                                    break l1;
                                }
                                int current = BitMixer.counter;
                                if ((BitMixer.step + current) * current
                                        % divisor != target) {
                                    BitMixer.counter = getRoundConstant();
                                    target = getRoundConstant();
                                }
                                l9: {
                                    try {
                                        int current1 = BitMixer.counter;
                                        if (current1 * (BitMixer.step + current1)
                                                % divisor == 0) {
                                            break l9;
                                        }
                                    } catch (Exception e3) {
                                        e = e3;
                                        break l1;
                                    }
                                    try {
                                        BitMixer.counter = getRoundConstant();
                                        target = 64;
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break l4;
                                    }
                                }
                                int roundConstant1;
                                try {
                                    BitMixer.counter = roundConstant;
                                    roundConstant1 = getRoundConstant();
                                } catch (Exception e3) {
                                    e = e3;
                                    break l1;
                                }
                                try {
                                    target = roundConstant1;
                                } catch (Exception e3) {
                                    e2 = e3;
                                    break l4;
                                }
                            }
                            int i2;
                            try {
                                // i2 = 2 * i is the result offset for word i.
                                i2 = i << 1;
                            } catch (Exception e3) {
                                e2 = e3;
                                break l4;
                            }
                            try {
                                BitInterleaver.deinterleave(word, result, i2);
                                // Advance and restart the outer loop; on the fifth pass i is 4 and
                                // the exit branch writes result[8].
                                i++;
                                continue l1;
                            } catch (Exception e3) {
                                e1 = e3;
                                break;
                            }
                        }
                        throw e2;
                    }
                }
                try {
                    throw e1;
                } catch (Exception e2) {
                    e = e2;
                }
                break;
            }
            // Reached only after an exception stored in e; the outer handler rethrows it
            // unchanged.
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /** Shared state used by the routines' state checks */
    public static int base = 2;

    /**
     * Folds words 5..8 of a nine-word value back into five words; the top output word keeps
     * only its low 27 bits.
     */
    public static void processBlock(long[] in, long[] out) {
        // All nine input words are copied to locals before out is written, so in and out may be
        // the same array; in needs nine words and out five.
        long w0 = in[0];
        long w1 = in[1];
        long w2 = in[2];
        long w3 = in[3];
        // state, offset, base and counter drive these checks; each check rewrites only state and
        // counter.
        if ((state + offset) * state % base != counter) {
            state = getRoundConstant();
            counter = 65;
        }
        long w4 = in[4];
        if (state * (state + offset) % base != 0) {
            state = getRoundConstant();
            counter = getRoundConstant();
        }
        long w5 = in[5];
        if ((state + offset) * state % getBase() != initialValue()) {
            state = 84;
            counter = getRoundConstant();
        }
        if (state * (state + offset) % base != 0) {
            state = getRoundConstant();
            counter = getRoundConstant();
        }
        long w6 = in[6];
        long w7 = in[7];
        long w8 = in[8];
        if ((state + offset) * state % getBase() != counter) {
            state = getRoundConstant();
            counter = getRoundConstant();
        }
        // w8 covers bits 512..575; bit 512 + j folds to 229 + j (512 - 283), which is word 3 bit
        // 37 + j, plus copies 5, 7 and 12 higher; bits pushed past bit 63 of word 3 land in word 4
        // through the right shifts 27, 22, 20 and 15, each 64 minus a left shift.
        long t3 = w3 ^ (w8 << 37 ^ w8 << 42 ^ w8 << 44 ^ w8 << 49);
        long t4 = w4 ^ (w8 >>> 27 ^ w8 >>> 22 ^ w8 >>> 20 ^ w8 >>> 15);
        long high7 = w7 << 37 ^ w7 << 42 ^ w7 << 44;
        if (state * (state + offset) % base != 0) {
            state = 14;
            counter = getRoundConstant();
        }
        long t2 = w2 ^ (high7 ^ w7 << 49);
        // Words fold from the top down, so the part of w8 already in t3 is included before r3 is
        // finished; w7, w6 and w5 each land three words lower (448 - 283 = 165 = 2 * 64 + 37 for
        // w7) with their overspill in the next word up.
        long r3 = t3 ^ (w7 >>> 27 ^ w7 >>> 22 ^ w7 >>> 20 ^ w7 >>> 15);
        long high6 = w6 << 37 ^ w6 << 42 ^ w6 << 44;
        if (state * (state + offset) % base != 0) {
            state = getRoundConstant();
            counter = getRoundConstant();
        }
        long t1 = w1 ^ (high6 ^ w6 << 49);
        if (state * (state + offset) % base != 0) {
            state = getRoundConstant();
            counter = 19;
        }
        long low6 = w6 >>> 27 ^ w6 >>> 22 ^ w6 >>> 20 ^ w6 >>> 15;
        if ((state + offset) * state % base != initialValue()) {
            state = 27;
            counter = getRoundConstant();
        }
        long r2 = t2 ^ low6;
        long t0 = w0 ^ (w5 << 37 ^ w5 << 42 ^ w5 << 44 ^ w5 << 49);
        if ((state + offset) * state % base != counter) {
            state = getRoundConstant();
            counter = 80;
        }
        long r1 = t1 ^ (w5 >>> 27 ^ w5 >>> 22 ^ w5 >>> 20 ^ w5 >>> 15);
        // Bits above the low 27 of the top word are folded into the lowest word
        long carry = t4 >>> 27;
        out[0] = t0 ^ carry ^ carry << 5 ^ carry << 7 ^ carry << 12;
        out[1] = r1;
        out[2] = r2;
        out[3] = r3;
        out[4] = 0x7FFFFFFL & t4;
    }

    /**
     * XORs five words of k into in and writes out; each out[i] comes from in[i] and k[i] read just
     * before, so out may be the same array as in or k.
     */
    public static void xorWithKey(long[] in, long[] k, long[] out) {
        long first = in[0];
        // (state + 1) * state is even, so this compares 0 with counter and rewrites state and
        // counter only when counter is odd.
        if ((state + offset) * state % base != counter) {
            state = 51;
            counter = getRoundConstant();
        }
        out[0] = first ^ k[0];
        out[1] = in[1] ^ k[1];
        if ((state + offset) * state % base != counter) {
            state = 21;
            counter = getRoundConstant();
        }
        out[2] = in[2] ^ k[2];
        out[3] = in[3] ^ k[3];
        int roundConstant = getRoundConstant();
        if (roundConstant * (offset + roundConstant) % base != 0) {
            state = 7;
            counter = 67;
        }
        long last = in[4];
        if (state * (offset + state) % base != 0) {
            state = getRoundConstant();
            counter = 64;
        }
        if (state * (offset + state) % base != 0) {
            state = getRoundConstant();
            counter = getRoundConstant();
        }
        long xorVal = last ^ k[4];
        if (state * (offset + state) % base != 0) {
            state = getRoundConstant();
            counter = 11;
        }
        out[4] = xorVal;
    } // Offset for state6 transitions
    /**
     * state6 is shared by unpackBlock, transformBlock and copyBlockFlipLowBit, whose checks also
     * write target.
     */
    public static int state6 = 0; // Target state6
    /**
     * Copies the reference set by the static block, which runs first in textual order, so both
     * names refer to the same five filled limbs.
     */
    private static final long[] constants = CONSTANTS;

    /**
     * Compacts a 640-bit (10 × long) block whose words overlap at a 57-bit stride
     * into contiguous 64-bit words, in place.
     */
    // ===== UNPACK BLOCK =====
    public static void unpackBlock(final long[] b)
    {
        // Each guarded step below always throws; the handlers drive the state6.
        try {
            String s = null;
            s.length();
        } catch (final Exception e) {
            // The three handlers run one after another and leave state6 at 78, the value
            // getRoundConstant returns.
            state6 = 92;
            int x = 1;
            try {
                x /= 0;
            } catch (final Exception e1) {
                state6 = 99;
                try {
                    int[] arr = new int[-1];
                } catch (final Exception e2) {
                    state6 = getRoundConstant();
                }
            }
        }
        // With modulus 2 and offset 1, state6 times state6 plus one is a product of consecutive ints
        // and so always even, even after overflow, so this branch does not run.
        if (state6 * (state6 + offset) % modulus != 0) {
            state6 = 19;
            target = getRoundConstant();
        }

        // All ten words are loaded into locals before the first store, so the in-place rewrite
        // never reads a word it has already changed; b must hold ten words.
        final long w0 = b[0];
        final long w1 = b[1];
        final long w2 = b[2];
        final long w3 = b[3];
        final long w4 = b[4];
        final long w5 = b[5];
        final long w6 = b[6];

        try {
            int[] a = new int[-1];
        } catch (final Exception e) {
            state6 = 50;
            try {
                int[] arr = new int[-1];
            } catch (final Exception e1) {
                state6 = getRoundConstant();
                try {
                    int[] arr2 = new int[-1];
                } catch (final Exception e2) {
                }
            }
        }
        // state6 is 78 from here, which is even, so the x * (x + 1) checks that follow do not
        // assign.
        state6 = getRoundConstant();

        final long w7 = b[7];
        final long w8 = b[8];
        final long w9 = b[9];

        // Limb k sits at bit 57k = 64k - 7k, so word k is w_k shifted down by 7k joined with
        // w_(k+1) shifted up by 57 - 7k, and no other limb reaches it; for example b[2] = w2 >>>
        // 14 ^ w3 << 43.
        b[0] = w0 ^ (w1 << 57);

        b[1] = (w1 >>> 7) ^ (w2 << 50);

        b[2] = (w2 >>> 14) ^ (w3 << 43);
        if (state6 * (state6 + offset) % modulus != 0) {
            state6 = getRoundConstant();
            target = getRoundConstant();
        }
        b[3] = (w3 >>> 21) ^ (w4 << 36);
        final long bitwiseAnd = w5 << 29;
        if (state6 * (state6 + offset) % modulus != 0) {
            state6 = getRoundConstant();
            target = 73;
        }
        // unit() is 1 and any int modulo 1 is 0, so this compares 0 with target.
        if ((state6 + offset) * state6 % unit() != target) {
            state6 = getRoundConstant();
            target = 30;
        }
        b[4] = (w4 >>> 28) ^ bitwiseAnd;
        if ((state6 + getBase()) * state6 % modulus != target) {
            state6 = getRoundConstant();
            target = getRoundConstant();
        }
        b[5] = (w5 >>> 35) ^ (w6 << 22);

        b[6] = (w6 >>> 42) ^ (w7 << 15);

        b[7] = (w7 >>> 49) ^ (w8 << 8);

        b[8] = (w8 >>> 56) ^ (w9 << 1);

        // Limb 9 starts at 513 = 8 * 64 + 1, so only its bit 63, at position 576 = 9 * 64, spills
        // into b[9].
        b[9] = (w9 >>> 63);
    }
    /**
     * Transform a 320-bit block of data.
     *
     * @param input Input 320-bit block.
     * @param output Output block.
     */
    // ===== TRANSFORM BLOCK =====
    public static void transformBlock(final long[] input, final long[] output)
    {
        // Only A[0], A[1] and A[2] are set below; A[3] and A[4] keep whatever allocLimbs returned.
        final long[] A = BigLimbs.allocLimbs();

        final long c0 = BitInterleaver.compactLong(input[0]);
        final long c1 = BitInterleaver.compactLong(input[1]);
        // word joins the low 32 bits of c0 and c1, and A[0] their high 32 bits; the same split is
        // made for c2 and c3 and for c4, so the compacted input yields one value of low halves
        // (word, lo2, lo) and one of high halves (A).
        final long word = (c0 & 0xFFFFFFFFL) | (c1 << 32);

        if ((((getRoundConstant() + offset) * getRoundConstant()) % modulus) != target) {
            state6 = 13;
            target = 45;
        }
        A[0] = (c0 >>> 32) | (c1 & 0xFFFFFFFF00000000L);

        final long w2 = input[2];

        final int sum = getRoundConstant() + offset;
        if (state6 * (state6 + offset) % modulus != 0) {
            state6 = getRoundConstant();
            target = getRoundConstant();
        }
        if ((sum * getRoundConstant()) % modulus != target) {
            state6 = 2;
            target = getRoundConstant();
        }
        final long c2 = BitInterleaver.compactLong(w2);
        final long w3 = input[3];

        final long c3 = BitInterleaver.compactLong(w3);

        final long lo2 = (c2 & 0xFFFFFFFFL) | (c3 << 32);

        // unit() is 1, so the residue is 0 and this branch runs only when target is nonzero.
        if (((state6 + offset) * state6) % unit() != target) {
            state6 = getRoundConstant();
            target = 74;
        }

        // The second check below uses the state6 as it was before the first one.
        final int stateBefore = state6;

        if ((state6 * (state6 + offset)) % modulus != 0) {
            state6 = getRoundConstant();
            target = getRoundConstant();
        }
        if (stateBefore * (stateBefore + offset) % modulus != 0) {
            state6 = getRoundConstant();
            target = 79;
        }
        A[1] = (c3 & 0xFFFFFFFF00000000L) | (c2 >>> 32);

        final long w4 = input[4];

        final long c4 = BitInterleaver.compactLong(w4);

        final long lo = c4 & 0xFFFFFFFFL;
        final long hi = c4 >>> 32;

        if (((state6 + offset) * state6) % modulus != target) {
            state6 = 33;
            target = getRoundConstant();
        }
        A[2] = hi;

        // output becomes A multiplied by constants and reduced. input is fully read before this
        // call, so output may be the same array as input.
        mixBlocks(A, constants, output);

        // Adding the low halves afterwards leaves output holding lows XOR highs times constants;
        // output[3] and output[4] come from the product alone.
        output[0] ^= word;
        output[1] ^= lo2;
        output[2] ^= lo;
    }
    // ===== COPY BLOCK + FLIP BIT BLOCK =====

    /**
     * Copy a 320-bit block and flip its lowest bit.
     *
     * @param src Source 320-bit block.
     * @param dst Destination 320-bit block.
     */
    public static void copyBlockFlipLowBit(final long[] src, final long[] dst)
    {
        // state6 * (state6 + 1) is even, so this compares 0 with target and rewrites state6 and
        // target only when target is nonzero.
        if (state6 * (state6 + offset) % modulus != target) {
            state6 = getRoundConstant();
            target = 21;
        }

        final long w0 = src[0];

        final int sum = state6 + getBase();
        if (state6 * (state6 + offset) % modulus != 0) {
            state6 = 68;
            target = 66;
        }
        if (sum * state6 % modulus != target) {
            if (state6 * (state6 + offset) % modulus != 0) {
                state6 = 47;
                target = getRoundConstant();
            }
            state6 = 11;
            if (state6 * (state6 + offset) % modulus != target) {
                state6 = getRoundConstant();
                target = 38;
            }
            target = 72;
        }

        // XOR with 1 flips bit 0 of word 0, and words 1 to 4 are copied index by index, so dst may
        // be the same array as src.
        dst[0] = w0 ^ 1L;
        dst[1] = src[1];
        dst[2] = src[2];
        dst[3] = src[3];

        if ((state6 * (state6 + offset)) % modulus != 0) {
            state6 = 53;
            target = 62;
        }
        dst[4] = src[4];
    }
    /**
     * The four guard fields below serve only the checks inside multiply; guardModulus is a divisor
     * there and must stay nonzero.
     */
    public static int guardModulus = 2;
    public static int guardStep = 1;
    public static int guardState;
    public static int guardOutput;

    /**
     * Multiplies two five-limb operands into a ten-limb product. Both operands are expanded
     * first. The partial products of limbs and of XOR-combined limbs are collected in a
     * 26-limb scratch array and then folded together with XOR. The finished product is handed
     * to unpackBlock. The guard field updates along the way are opaque predicates.
     */
    public static void multiply(long[] x, long[] y, long[] product) {
        // Both operands are recut into 57-bit limbs so that each multiplyPolynomial result fits
        // two limbs; product needs ten entries, and x and y are read only in these two reduceLimbs
        // calls.
        long[] xExpanded = new long[5];
        guardState = 74;
        long[] yExpanded = new long[5];
        reduceLimbs(x, xExpanded);
        reduceLimbs(y, yExpanded);
        long[] partial = new long[26];
        // Slots 0 to 9 hold the five diagonal products x_i * y_i, two limbs each at index 2i.
        multiplyPolynomial(xExpanded[0], yExpanded[0], partial, 0);
        multiplyPolynomial(xExpanded[1], yExpanded[1], partial, 2);
        multiplyPolynomial(xExpanded[2], yExpanded[2], partial, 4);

        int state = guardState;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = nextGuardState();
        }

        multiplyPolynomial(xExpanded[3], yExpanded[3], partial, 6);
        multiplyPolynomial(xExpanded[4], yExpanded[4], partial, 8);

        long x01 = xExpanded[0] ^ xExpanded[1];
        long y01 = yExpanded[0] ^ yExpanded[1];
        long x02 = xExpanded[0] ^ xExpanded[2];
        long y02 = yExpanded[0] ^ yExpanded[2];

        state = guardState;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardState = 95;
            guardOutput = nextGuardState();
        }

        long x24 = xExpanded[2] ^ xExpanded[4];
        long y24 = yExpanded[2] ^ yExpanded[4];
        long x34 = xExpanded[3] ^ xExpanded[4];
        long y34 = yExpanded[3] ^ yExpanded[4];
        long x023 = x02 ^ xExpanded[3];

        state = guardState;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = 97;
        }

        // Slots 10 to 17 hold the pair-sum products over {0,1}, {0,2}, {2,4} and {3,4}, and slots
        // 18 to 25 the sums over {0,2,3}, {1,2,4}, {0,1,3,4} and all five, for thirteen carry-less
        // multiplications instead of twenty-five.
        multiplyPolynomial(x023, y02 ^ yExpanded[3], partial, 18);
        multiplyPolynomial(x24 ^ xExpanded[1], y24 ^ yExpanded[1], partial, 20);
        long x0134 = x01 ^ x34;

        guardState = 51;
        state = guardState;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardState = 49;
            guardOutput = 35;
        }

        long y0134 = y01 ^ y34;
        long x01234 = x0134 ^ xExpanded[2];
        long y01234 = yExpanded[2] ^ y0134;
        multiplyPolynomial(x0134, y0134, partial, 22);
        multiplyPolynomial(x01234, y01234, partial, 24);
        multiplyPolynomial(x01, y01, partial, 10);

        state = guardState;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = nextGuardState();
        }

        multiplyPolynomial(x02, y02, partial, 12);
        multiplyPolynomial(x24, y24, partial, 14);
        multiplyPolynomial(x34, y34, partial, 16);

        // product[k] is the limb that unpackBlock places at bit 57k. For example limb 1 is the low
        // cross term of x0, x1 plus the high half of x0 * y0; since (x0 ^ x1)(y0 ^ y1) gives
        // partial[10] = cross low ^ partial[0] ^ partial[2], limb 1 = partial[10] ^ partial[0] ^
        // partial[1] ^ partial[2].
        product[0] = partial[0];
        product[9] = partial[9];
        long p01 = partial[0] ^ partial[1];
        long p012 = partial[2] ^ p01;
        long limb1 = product[1] = partial[10] ^ p012;

        int drawn = nextGuardState();
        if (drawn * (guardStep + drawn) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = 18;
        }

        long p34 = partial[3] ^ partial[4];
        long limb2 = p012 ^ (p34 ^ (partial[11] ^ partial[12]));

        state = guardState;
        if (state * (state + guardStep) % guardModulus != 0) {
            int pending = nextGuardState();
            state = guardState;
            if (state * (state + guardStep) % guardModulus != 0) {
                guardState = 13;
                guardOutput = nextGuardState();
            }
            guardState = pending;
            guardOutput = 22;
        }

        product[2] = limb2;
        long p56 = partial[5] ^ partial[6];
        long sum = p01 ^ p34 ^ p56 ^ partial[8];
        long p1314 = partial[13] ^ partial[14];
        long sum13 = sum ^ p1314;
        long p1822 = partial[18] ^ partial[22];
        long limb3 = sum13 ^ (p1822 ^ partial[24]);

        // (guardState + 1) * guardState is even, so check is 0 and this branch runs only when
        // guardOutput is nonzero.
        int check = (guardState + guardStep) * guardState % loadGuardModulus();
        if (check != guardOutput) {
            guardState = 81;
            guardOutput = 35;
        }

        product[3] = limb3;
        long p78 = partial[7] ^ partial[8];
        long p789 = p78 ^ partial[9];
        long limb8 = product[8] = p789 ^ partial[17];
        long p5to9 = p789 ^ p56;
        long p1516 = partial[15] ^ partial[16];

        state = guardState;
        if (state * (state + guardStep) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = 47;
        }

        long limb7 = p5to9 ^ p1516;
        product[7] = limb7;
        long shifted = limb7 ^ limb1;
        long p1920 = partial[19] ^ partial[20];
        long p2425 = partial[25] ^ partial[24];

        state = guardState;
        if (state * (state + guardStep) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = nextGuardState();
        }

        long mixed = p1920 ^ p2425;
        long limb4 = shifted ^ (mixed ^ (partial[18] ^ partial[23]));
        product[4] = limb4;
        long carry = limb2 ^ limb8;
        long carryMixed = carry ^ mixed;

        state = guardState;
        if (state * (guardStep + state) % loadGuardModulus() != 0) {
            guardState = nextGuardState();
            guardOutput = 23;
        }

        long limb5 = carryMixed ^ (partial[21] ^ partial[22]);
        product[5] = limb5;

        state = guardState;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = 13;
        }

        long tail = partial[0] ^ sum ^ partial[9] ^ p1314;
        long tail21 = tail ^ partial[21];

        state = guardState;
        if (state * (loadGuardStep() + state) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = 56;
        }

        long tail23 = tail21 ^ partial[23];
        product[6] = tail23 ^ partial[25];

        int last = nextGuardState();
        if (last * (guardStep + last) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = 44;
        }

        // Converts the ten overlapping 57-bit-stride limbs into contiguous 64-bit words in place.
        unpackBlock(product);
    }

    /*
     * Bit mixing helpers over limb arrays.
     */

		public static void mixBlocks(long[] leftBlock, long[] rightBlock, long[] output) {
        // wideLimbs receives the product before anything is written to output, so output may be
        // the same array as either operand, as exponentiate relies on.
        long[] wideLimbs = BigLimbs.allocWideLimbs();

        int check = (getRoundConstant() + offset) * getRoundConstant();
        int current = state;
        if (current * (offset + current) % modulus != 0) {
            state = getRoundConstant();
            target = 17;
        }
        if (check % modulus != target) {
            state = 68;
            target = 81;
        }
        current = state;
        if (current * (offset + current) % modulus != 0) {
            state = 85;
            target = getRoundConstant();
        }
        // mixBlock XORs the product into wideLimbs, and processBlock folds those nine words into
        // five in output.
        mixBlock(leftBlock, rightBlock, wideLimbs);
        processBlock(wideLimbs, output);
        if ((getRoundConstant() + offset) * getRoundConstant() % modulus != target) {
            state = getRoundConstant();
            target = 67;
        }
    }

		/**
		 * 0 is the residue any product of consecutive ints leaves under modulus 2, so checks
		 * comparing with this value hold while the fields keep their defaults.
		 */
		public static int initialValue() {
        return 0;
    }

		/**
		 * Returns bit 0 of block[0] XOR bit 15 of block[4], that is, the parity of the value's
		 * bits 0 and 271 (4 * 64 + 15).
		 */
		public static int extractBit(long[] block) {
        int current = state;
        if (current * (offset + current) % modulus != 0) {
            state = getRoundConstant();
            target = getRoundConstant();
        }
        final long highWord = block[0];
        final long lowWord = block[4];
        long shifted = lowWord >>> 15;
        current = state;
        if (current * (offset + current) % modulus != 0) {
            state = getRoundConstant();
            target = 33;
        }
        long mixed = highWord ^ shifted;
        int constant = getRoundConstant();
        if (constant * (offset + constant) % modulus != 0) {
            state = getRoundConstant();
            target = 52;
        }
        return (int) mixed & 1;
    }

    // Constants of the guard checks; no result depends on them.
    public static int initialVal() { return 0; }
    public static int expectedResidue() { return 0; }
    public static int modulus() { return 2; }
    public static int loadGuardModulus() { return 2; }
    public static int loadGuardStep() { return 1; }
    /**
     * Both return 52, which is even, so checks of the form x * (x + 1) built from them stay 0
     * under modulus 2.
     */
    public static int nextState() { return 52; }
    public static int nextGuardState() { return 52; }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as itself without
     * wrapping. The method never returns; its RuntimeException return type only lets callers write
     * throw rethrow(e) so the compiler treats the catch block as ending there.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
