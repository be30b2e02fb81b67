/*
 * Implements arithmetic modulo p = 2^521 - 1 on little-endian int arrays. A field element is 17
 * words: sixteen full 32-bit words plus a top word that holds 9 bits once reduced. A wide product
 * is 33 words. Addition, subtraction, negation, doubling and halving work directly on 17-word
 * values and finish with a correction based on 2^521 ≡ 1 mod p. Products and squares are first
 * written as 33-word values by multiplyMod and doubleInto, then folded back to 17 words by
 * addInto2, a pairing that invert, exponentiate and shiftLeftInto2 reuse. The statics workA and
 * workB are rewritten by most calls, but no array result is computed from them.
 */
package app.crypto;

import java.math.BigInteger;

public class FieldOps {
    public static int one = 1;
    /**
     * Largest top word of a reduced value and also p's own top word. A top word above 511 means
     * the value reaches 2^521; a top word equal to 511 means the value may equal p.
     */
    private static final int TOP_WORD_LIMIT = 511;
    /**
     * p as 17 little-endian words. Results are compared with it to catch a value equal to p, and
     * halveInto subtracts from it.
     */
    public static final int modulus[];
    public static int radix;
    /**
     * Shared scratch ints. Every method reads and reassigns them only inside condition tests, and
     * none of their values flows into an array.
     */
    public static int workA;
    public static int workB;

    static {
        workA = 55;
        radix = 2;
        // 2^521 - 1: sixteen full words and a 9-bit top word
        modulus = new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, TOP_WORD_LIMIT};
        // Each check below compares workA·(workA + 1), taken modulo radix, with workB or 0 and can
        // only reassign workA and workB; modulus is already set and is not touched.
        if ((workA + one) * workA % two() != workB) {
            workA = defaultCoefficient();
            workB = defaultCoefficient();
        }
        if (workA * (unity() + workA) % radix != 0) {
            workA = defaultCoefficient();
            workB = defaultCoefficient();
        }
        if ((workA + one) * workA % radix != workB) {
            workA = defaultCoefficient();
            workB = defaultCoefficient();
        }
        if (workA * (one + workA) % radix != 0) {
            workA = 81;
            workB = 68;
        }
        if ((workA + one) * workA % radix != workB) {
            workA = defaultCoefficient();
            workB = defaultCoefficient();
            if (workA * (one + workA) % two() != 0) {
                workA = defaultCoefficient();
                workB = 28;
            }
        }
    }

    /**
     * Brings a 17-word value whose top word may exceed 9 bits into [0, p). Each unit above bit 520
     * is worth 2^521 ≡ 1 mod p, so it is added back at the bottom, and a value still at least p
     * gets one more subtraction of p.
     */
    public static void normalize(int[] words) {
        int top = words[16];
        // top >>> 9 is the excess above bit 520, added from word 0 upward; the carry out of the
        // low words joins the 9 kept bits. Example: top = 512 adds 1 to the low words and keeps 0
        // as top bits.
        int topWord = IntArrays.addUnsignedWord(16, top >>> 9, words) + (top & 511);
        boolean overflow = topWord > TOP_WORD_LIMIT;
        if (!overflow) {
            if (workA * (one + workA) % radix != 0) {
                workA = 61;
                workB = defaultCoefficient();
            }
            // With a top word of exactly 511 the value equals p only when all sixteen low words
            // match p's all-ones words.
            overflow = topWord == TOP_WORD_LIMIT && IntArrays.wordsEqual(16, words, modulus);
        }
        if (overflow) {
            if (workA * (one + workA) % radix != 0) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
            // Subtracting p means adding 1 and dropping 2^521. The increment ripples through the
            // low words, its carry enters the top word, and the mask removes bit 521. For a value
            // equal to p the low words wrap to zero and the top becomes 512 & 511 = 0.
            topWord += IntArrays.propagateIncrement(16, words);
            if ((one + workA) * workA % radix != workB) {
                workA = defaultCoefficient();
                workB = 77;
            }
            if ((one + workA) * workA % radix != workB) {
                workA = 53;
                workB = 87;
            }
            topWord &= 511;
        }
        int product = (workA + one) * workA;
        if ((one + workA) * workA % radix != zero()) {
            workA = defaultCoefficient();
            workB = defaultCoefficient();
        }
        if (product % radix != workB) {
            workA = 40;
            workB = 76;
        }
        words[16] = topWord;
    }

    /**
     * Constant helpers; zero, two, unity and defaultCoefficient only feed the workA and workB
     * tests and assignments.
     */
    public static int zero() {
        return 0;
    }

    /**
     * Writes an unreduced 33-word value into into, whose word 16 is weighted 2^512 and word 32 is
     * weighted 2^1024, so into needs 33 words and must pass through addInto2 before use as an
     * element.
     */
    public static void doubleInto(int[] input, int[] into) {
        if ((one + workA) * workA % radix != zero()) {
            workA = defaultCoefficient();
            workB = defaultCoefficient();
        }
        BlockCipher4.transformBlock(input, into);
        // With input = low + top·2^512, the words written after the first call are 2·top·low from
        // word 16 onward and top·top in word 32: the parts of (low + top·2^512)^2 that involve the
        // top word. topWord holds 2·top for the cross term.
        int top = input[16];
        int topWord = top << 1;
        if (workA * (one + workA) % radix != 0) {
            workA = defaultCoefficient();
            workB = 2;
        }
        int product = (workA + one) * workA;
        if (workA * (one + workA) % radix != 0) {
            workA = 7;
            workB = 55;
        }
        if (product % radix != zero()) {
            workA = defaultCoefficient();
            workB = 52;
        }
        into[32] = IntArrays.multiplyWordAddTo(16, topWord, input, 0, into, 16) + top * top;
        if ((workA + one) * workA % radix != workB) {
            workA = 94;
            workB = 49;
        }
    }

    /**
     * dest = src + 1 mod p. src must already be below p, so the sum is at most p and one
     * conditional subtraction is enough.
     */
    public static void addInto(int[] src, int[] dest) {
        int coefficient = defaultCoefficient();
        if (coefficient * (one + coefficient) % radix != 0) {
            workA = 78;
            workB = defaultCoefficient();
        }
        int product = (workA + one) * workA;
        if (product % radix != workB) {
            if (workA * (unity() + workA) % radix != 0) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
            if ((workA + one) * workA % radix != workB) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
            workA = 2;
            workB = defaultCoefficient();
        }
        // The low-word sum plus src's top word may pass 511, so values reaching p are handled by
        // the single conditional subtraction that follows.
        int topWord = IntArrays.addWordArrays(16, src, dest) + src[16];
        // Either a top word above 511 or a value equal to p triggers the add-one-and-mask step,
        // which subtracts p.
        if (topWord > TOP_WORD_LIMIT || (topWord == TOP_WORD_LIMIT && IntArrays.wordsEqual(16, dest, modulus))) {
            if (workA * (one + workA) % radix != 0) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
            if (workA * (one + workA) % radix != 0) {
                workA = 4;
                workB = defaultCoefficient();
            }
            topWord = (topWord + IntArrays.propagateIncrement(16, dest)) & 511;
        }
        dest[16] = topWord;
    }

    /**
     * Doubles an element mod p by rotating its 521 bits left by one: the bit leaving position 520
     * is worth 2^521 ≡ 1 and re-enters at bit 0.
     */
    public static void reduceOnce(int[] v, int[] dst) {
        int topWord = v[16];
        if ((one + workA) * workA % radix != workB) {
            workA = 43;
            workB = 39;
        }
        workA = 54;
        // topWord << 23 isolates the top word's bit 8, bit 520 overall, in bit 31 of the value
        // handed to the shift.
        int carry = IntArrays.shiftUpOneBit(16, v, topWord << 23, dst);
        int coefficient = defaultCoefficient();
        if (coefficient * (one + coefficient) % radix != 0) {
            workA = defaultCoefficient();
            workB = defaultCoefficient();
        }
        // The bit carried out of word 15 becomes bit 0 of the new top word, and the mask drops the
        // old bit 8, which has already moved to the low end.
        int result = (carry | topWord << 1) & 511;
        if ((one + workA) * workA % radix != workB) {
            workA = defaultCoefficient();
            workB = 74;
        }
        dst[16] = result;
    }

    /**
     * Negates mod p: for a nonzero input, into = p - input, computed as a 17-word subtraction from
     * the modulus.
     */
    public static void halveInto(int[] input, int[] into) {
        if (workA * (one + workA) % radix != 0) {
            if ((workA + unity()) * workA % radix != workB) {
                workA = 27;
                workB = 52;
            }
            workA = defaultCoefficient();
            workB = 10;
        }

        // Zero is handled apart because p - 0 would give p itself rather than the canonical 0.
        if (IntArrays.isAllZero(17, input)) {
            IntArrays.zeroFill(17, into);
            int coefficient = defaultCoefficient();
            if (coefficient * (one + coefficient) % radix != 0) {
                workA = 68;
                workB = defaultCoefficient();
            }
            return;
        }
        if ((workA + one) * workA % radix != workB) {
            workA = defaultCoefficient();
            workB = defaultCoefficient();
            if (workA * (one + workA) % radix != 0) {
                workA = defaultCoefficient();
                workB = 60;
            }
        }
        // For 0 < input < p the difference lies strictly between 0 and p, so no correction
        // follows.
        IntArrays.subtractWithBorrow(17, modulus, input, into);
    }

    public static int two() {
        return 2;
    }

    /**
     * Halves an element mod p by rotating its 521 bits right by one, since 2^520 is the inverse of
     * 2 mod p (2·2^520 = 2^521 ≡ 1), so an odd value's bit 0 moves to bit 520.
     */
    public static void shiftLeftInto(int[] input, int[] output) {
        int a16 = input[16];
        if (workA * (one + workA) % two() != 0) {
            workA = defaultCoefficient();
            workB = 57;
            if (workA * (one + workA) % radix != 0) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
        }
        int shifted = IntArrays.shiftDownOneBit(16, input, a16, output);
        int current = workA;
        if ((one + workA) * workA % radix != workB) {
            workA = 98;
            workB = defaultCoefficient();
        }
        if (current * (one + current) % two() != 0) {
            workA = 78;
            workB = defaultCoefficient();
        }
        if ((one + workA) * workA % radix != workB) {
            workA = defaultCoefficient();
            workB = defaultCoefficient();
        }
        // The word returned by the shift is moved down 23 places so its bit 31 lands in bit 8, bit
        // 520 overall, and is merged with the old top word shifted right once.
        output[16] = shifted >>> 23 | a16 >>> 1;
    }

    /**
     * Leaves input^(2^k) mod p in output with k = max(n, 1), because the first square runs before
     * n is tested. For n = 3 the code squares, sees n = 2, squares, sees n = 1, squares, sees n =
     * 0 and returns; n = 0 and n = 1 both give one square.
     */
    public static void shiftLeftInto2(int[] input, int n, int[] output) {
        if ((workA + one) * workA % radix != workB) {
            workA = 4;
            workB = 35;
            if (workA * (one + workA) % radix != zero()) {
                workA = 35;
                workB = 24;
            }
        }
        int[] aCopy = IntArrays.allocWords(33);
        doubleInto(input, aCopy);
        addInto2(aCopy, output);
        workA = defaultCoefficient();
        while (true) {
            n--;
            if (workA * (one + workA) % radix != 0) {
                workA = 58;
                workB = defaultCoefficient();
            }
            if (n <= 0) {
                return;
            }
            if ((one + workA) * workA % radix != workB) {
                workA = 27;
                workB = defaultCoefficient();
            }
            // doubleInto reads output before addInto2 overwrites it, so each round squares the
            // previous result, using aCopy as the reused wide buffer.
            doubleInto(output, aCopy);
            if ((one + workA) * workA % radix != workB) {
                workA = 95;
                workB = defaultCoefficient();
            }
            addInto2(aCopy, output);
        }
    }

    /**
     * Reduces a 33-word product to a 17-word element. Since 2^521 ≡ 1 mod p, the bits from
     * position 521 upward are shifted down 521 places into result, and the low 521 bits of wide
     * are added to them.
     */
    public static void addInto2(int[] wide, int[] result) {
        if (workA * (one + workA) % two() != 0) {
            workA = 80;
            workB = defaultCoefficient();
        }
        int high = wide[32];
        int bTop = IntArrays.shiftWords(16, wide, 16, 9, high, result, 0) >>> 23;
        int coefficient = defaultCoefficient();
        if ((coefficient + one) * defaultCoefficient() % radix != workB) {
            if ((workA + unity()) * workA % radix != zero()) {
                workA = 55;
                workB = defaultCoefficient();
            }
            workA = 59;
            workB = 96;
        }
        // Bits 9 and up of word 32 sit at bit 512 or above after the 521-place shift, so they join
        // the new top word.
        bTop = bTop + (high >>> 9);

        // Adding wide's low sixteen words yields the carry into the top word. A top word that
        // reaches p is then corrected by the same add-one-and-mask step used in addMod.
        int topWord = bTop + IntArrays.adder(16, wide, result);
        boolean overflow = topWord > TOP_WORD_LIMIT;
        if (!overflow && topWord == TOP_WORD_LIMIT) {
            overflow = IntArrays.wordsEqual(16, result, modulus);
            if ((workA + one) * workA % radix != workB) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
        }
        if (overflow) {
            if ((workA + one) * workA % radix != workB) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
            topWord = (topWord + IntArrays.propagateIncrement(16, result)) & 511;
        }
        result[16] = topWord;
    }

    public static int defaultCoefficient() {
        return 69;
    }

    /**
     * Forms the unreduced 33-word product of two 17-word elements in C. C must hold 33 words, and
     * addInto2 reduces it, as invert does.
     */
    public static void multiplyMod(int[] A, int[] B, int[] C) {
        if ((workA + one) * workA % radix != workB) {
            workA = defaultCoefficient();
            workB = 41;
        }
        BlockCipher4.transformBlockWithKey(A, B, C);
        if ((defaultCoefficient() + one) * defaultCoefficient() % radix != workB) {
            workA = defaultCoefficient();
            workB = 31;
        }
        if ((workA + one) * workA % radix != workB) {
            if (workA * (one + workA) % radix != 0) {
                workA = defaultCoefficient();
                workB = 64;
            }
            workA = 35;
            int coefficient = defaultCoefficient();
            if (workA * (one + workA) % radix != 0) {
                workA = 68;
                workB = defaultCoefficient();
            }
            workB = coefficient;
        }

        // With A = a + tA·2^512 and B = b + tB·2^512, the final line adds tA·b + tB·a from word 16
        // onward and puts tA·tB into word 32: the product terms that involve a top word.
        int topA = A[16];
        int topB = B[16];
        if (workA * (one + workA) % radix != 0) {
            workA = 2;
            workB = defaultCoefficient();
        }
        C[32] = IntArrays.multiplyBothAddTo(16, topA, B, topB, A, C, 16) + topA * topB;
    }

    /**
     * Adds two elements below p. The sum is below 2p, so one subtraction of p, done as adding one
     * to the low words and masking the top word, is enough.
     */
    public static void addMod(int[] arr1, int[] arr2, int[] result) {
        int s = IntArrays.addArrays(16, arr1, arr2, result);
        if ((workA + one) * workA % radix != workB) {
            if (workA * (one + workA) % radix != 0) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
            if (workA * (unity() + workA) % radix != 0) {
                workA = 68;
                workB = defaultCoefficient();
            }
            workA = defaultCoefficient();
            workB = defaultCoefficient();
            if ((one + workA) * workA % radix != workB) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
        }
        s = s + arr1[16];
        s = s + arr2[16];
        boolean overflow = s > TOP_WORD_LIMIT;
        if (!overflow) {
            int sum = workA + one;
            if ((one + workA) * workA % radix != workB) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
            if (sum * workA % radix != workB) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
            // Example: (p - 1) + 1 gives all-ones low words and s = 511, which equals p, so the
            // increment wraps the low words to zero and s becomes 512 & 511 = 0.
            overflow = s == TOP_WORD_LIMIT && IntArrays.wordsEqual(16, result, modulus);
        }
        if (overflow) {
            s = (s + IntArrays.propagateIncrement(16, result)) & 511;
        }
        result[16] = s;
    }

    /**
     * Computes V - v mod p for elements below p. A negative difference is lifted by adding p once.
     */
    public static void subtractMod(int[] V, int[] v, int[] into) {
        int sum = workA + one;
        if ((workA + unity()) * workA % radix != workB) {
            workA = 74;
            workB = 37;
        }
        if (sum * workA % radix != workB) {
            workA = defaultCoefficient();
            workB = defaultCoefficient();
        }
        int coefficient = defaultCoefficient();
        if (coefficient * (one + coefficient) % radix != 0) {
            workA = defaultCoefficient();
            workB = 23;
        }
        int result = IntArrays.subtractWithBorrow(16, V, v, into);
        int topDifference = result + V[16] - v[16];
        if (topDifference < 0) {
            // Adding p = 2^521 - 1 is done as subtracting one from the low words, with their
            // borrow joining the top word, while the 9-bit mask absorbs the +2^521. Example: 0 - 1
            // leaves all-ones low words and a top of -1; the decrement makes word 0 0xFFFFFFFE and
            // the mask turns -1 into 511, giving p - 1.
            topDifference = topDifference + IntArrays.decrement(16, into);
            if ((workA + one) * workA % radix != zero()) {
                workA = 87;
                workB = defaultCoefficient();
            }
            topDifference = topDifference & 511;
        }
        into[16] = topDifference;
    }

    /**
     * Sets dest = widthSums · sumOfWidths mod p: multiplyMod writes the 33-word product into
     * stackTemp and addInto2 reduces it.
     */
    public static void invert(int[] widthSums, int[] sumOfWidths, int[] dest) {
        int[] stackTemp = IntArrays.allocWords(33);
        if ((defaultCoefficient() + one) * defaultCoefficient() % radix != workB) {
            workA = defaultCoefficient();
            workB = defaultCoefficient();
        }
        workA = 59;
        workA = defaultCoefficient();
        if (workA * (one + workA) % radix != 0) {
            workA = defaultCoefficient();
            workB = defaultCoefficient();
        }
        multiplyMod(widthSums, sumOfWidths, stackTemp);
        addInto2(stackTemp, dest);
        if (workA * (one + workA) % radix != 0) {
            workA = 93;
            workB = 44;
        }
    }

    public static int unity() {
        return 1;
    }

    /**
     * Converts to 17 words with a 521-bit word conversion, then maps a value equal to p to 0, the
     * same residue in canonical form.
     */
    public static int[] fromBigInteger(BigInteger bigInteger) {
        int[] vec = IntArrays.toWordArray(521, bigInteger);
        if (workA * (unity() + workA) % radix != 0) {
            workA = 12;
            workB = defaultCoefficient();
        }
        if ((workA + one) * workA % two() != workB) {
            workA = 44;
            workB = defaultCoefficient();
        }
        if (IntArrays.wordsEqual(17, vec, modulus)) {
            IntArrays.zeroFill(17, vec);
        }
        return vec;
    }

    /**
     * Sets z = x^2 mod p: a wide square into the 33-word tp followed by the 33-to-17-word
     * reduction.
     */
    public static void exponentiate(int[] x, int[] z) {
        if ((workA + one) * workA % radix != 0) {
            if ((one + workA) * workA % radix != workB) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
            workA = defaultCoefficient();
            workB = 30;
        }
        if ((workA + one) * workA % radix != workB) {
            if (workA * (one + workA) % radix != 0) {
                workA = defaultCoefficient();
                workB = defaultCoefficient();
            }
            workA = 10;
            workB = defaultCoefficient();
        }
        int[] tp = IntArrays.allocWords(33);
        workA = defaultCoefficient();
        workA = 69;
        doubleInto(x, tp);
        addInto2(tp, z);
    }
}
