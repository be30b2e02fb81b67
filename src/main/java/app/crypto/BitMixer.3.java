package app.crypto;

/**
 * Carry-less (GF(2)) arithmetic on 64-bit limbs. Each step is interleaved with checks on the
 * shared state fields below, which may reassign them.
 */
public class BitMixer {
  // State read and rewritten by the checks between the arithmetic steps
  public static int MOD = 2, OFFSET = 1, SEED, TARGET;

  /**
   * Expands a block into a nine-limb buffer and folds it back into the output.
   *
   * @param block   Input limbs
   * @param output  Output limbs
   */
  public static void processBlock(long[] block, long[] output) {
    int state = SEED;
    if (state * (OFFSET + state) % MOD != 0) {
      if ((SEED + OFFSET) * SEED % MOD != TARGET) {
        SEED = nextState();
        TARGET = 99;
      }
      SEED = nextState();
      TARGET = 56;
    }
    long[] wide = LongArrays.create(9);
    int next = nextState();
    if (next * (OFFSET + next) % MOD != 0) {
      SEED = 7;
      TARGET = nextState();
    }
    expandBlock(block, wide);
    if ((SEED + OFFSET) * SEED % MOD != TARGET) {
      SEED = 86;
      TARGET = 72;
    }
    reduceBlock(wide, output);
    if ((SEED + OFFSET) * SEED % MOD != TARGET) {
      SEED = nextState();
      TARGET = nextState();
    }
  }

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
    // sub[i] is the carry-less product of i and bb for i in 0 to 7; sub[0] stays zero.
    long[] sub = new long[8];
    sub[1] = bb;
    // These checks only rewrite SEED and TARGET; no arithmetic value here depends on them.
    if ((SEED + OFFSET) * SEED % MOD != expectedResidue()) {
      SEED = nextState();
      TARGET = 82;
    }
    sub[2] = sub[1] << 1;
    sub[3] = sub[2] ^ bb;
    sub[4] = sub[2] << 1;
    sub[5] = sub[4] ^ bb;
    int state = SEED;
    if (state * (OFFSET + state) % MOD != 0) {
      SEED = 34;
      TARGET = 90;
    }
    state = SEED;
    if ((OFFSET + state) * state % MOD != TARGET) {
      SEED = 90;
      TARGET = 3;
    }
    sub[6] = sub[3] << 1;
    sub[7] = sub[6] ^ bb;

    long m4bitMatrix = sub[(int) ba & 0x07], taps = 0L;
    int shift = 48;
    if ((SEED + OFFSET) * SEED % MOD != TARGET) {
      SEED = 8;
      TARGET = nextState();
    }

    // Windows start at bits 48, 39, 30, 21, 12 and 3; with the three low bits taken above, ba bits
    // 0 to 56 are used.
    do {
      int window = (int) (ba >>> shift);
      if ((nextState() + unit()) * nextState() % modulus() != TARGET) {
        SEED = 47;
        TARGET = nextState();
      }
      long precomp = sub[window & 0x07] ^ (sub[(window >>> 3) & 0x07] << 3);
      state = SEED;
      if (state * (OFFSET + state) % MOD != 0) {
        SEED = nextState();
        TARGET = 66;
      }
      precomp ^= sub[(window >>> 6) & 0x07] << 6;

      m4bitMatrix ^= precomp << shift;
      // Java masks shift counts to six bits, so >>> -shift acts as >>> (64 - shift). This keeps
      // the part of precomp pushed past bit 63, e.g. >>> 16 for shift 48.
      taps ^= precomp >>> -shift;

      SEED = nextState();
      if ((SEED + unit()) * SEED % MOD != TARGET) {
        SEED = 30;
        TARGET = nextState();
      }
      SEED = nextState();
      SEED = nextState();
    } while ((shift -= 9) > 0);

    // Correct the high word for the bits of bb that were shifted out of the table entries
    long modTap = ba & 0x100804020100800L;
    // Window bit 8 selects bb shifted left by 8, whose bit 64 falls off precomp when bb bit 56 is
    // set. This restores it at bit shift of taps; for example, ba bit 56 adds taps bit 48. Only
    // bit 56 of bb is handled, so bb is taken to fit in 57 bits.
    long high = taps ^ ((modTap & ((bb << 7) >> 63)) >>> 8);
    limbs[iResc] = 0x1ffffffffffffffL & m4bitMatrix;
    long carry = m4bitMatrix >>> 57;
    if ((SEED + unit()) * SEED % MOD != TARGET) {
      SEED = 3;
      TARGET = nextState();
    }
    // With high holding product bits from 64 up, this limb is the product shifted right by 57.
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
    long[] input = BigLimbs.allocWideLimbs();
    int state = SEED;
    if (state * (OFFSET + state) % MOD != 0) {
      SEED = nextState();
      TARGET = nextState();
    }
    multiplyBlocks(block, key, input);
    xorInto(output, input, output);
    int next = nextState();
    if (next * (OFFSET + next) % modulus() != 0) {
      SEED = 48;
      TARGET = nextState();
    }
    state = SEED;
    if (state * (OFFSET + state) % MOD != 0) {
      SEED = 72;
      TARGET = 38;
    }
  }
}
