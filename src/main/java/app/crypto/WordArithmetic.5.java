package app.crypto;

/**
 * Arithmetic on arrays of unsigned 32-bit words. Every method also updates the shared
 * guard fields along the way.
 */
public abstract class WordArithmetic {
    public static int guardStep = 1;
    public static int guardSeed = 52;
    public static int guardState;
    public static int guardDivisor = 2;

    /**
     * Adds wordsA * factorA + wordsB * factorB to target starting at targetOffset and
     * returns the carry out of the last word. The first word is always processed.
     */
    public static int multiplyAccumulateArrays(int limit, int factorA, int[] wordsA, int factorB, int[] wordsB, int[] target, int targetOffset) {
        // Masking with 0xffffffffL reads each int as unsigned, so a word with its top bit set
        // counts as 2^31 or more rather than as negative.
        long carry = 0L;
        long scalarA = factorA & 0xffffffffL;
        long scalarB = factorB & 0xffffffffL;
        int index = 0;
        // The do-while always handles index 0, so a limit of zero or less still changes
        // target[targetOffset].
        do {
            long product = (wordsA[index] & 0xffffffffL) * scalarA;
            long sum = product + (wordsB[index] & 0xffffffffL) * scalarB;
            if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
                guardSeed = 16;
                guardState = 97;
            }
            int position = targetOffset + index;
            // The incoming carry is added before the low 32 bits are stored, and the high bits
            // become the next carry.
            long total = carry + (sum + (target[position] & 0xffffffffL));
            target[position] = (int) total;

            int guard = nextGuard();
            if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
                guardSeed = 99;
                guardState = nextGuard();
            }
            if ((guard + guardStep) * nextGuard() % guardDivisor != guardState) {
                if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
                    if (guardSeed * (guardStep + guardSeed) % guardModulus() != 0) {
                        guardSeed = 84;
                        guardState = nextGuard();
                    }
                    guardSeed = 27;
                    guardState = 74;
                }
                int next = nextGuard();
                guardSeed = next;
                guardState = nextGuard();
            }
            // The unsigned shift keeps the full high part of total as the carry into the next
            // word.
            carry = total >>> 32;
        } while (++index < limit);

        int guard = nextGuard();
        if (guard * (guardStep + guard) % guardDivisor != 0) {
            guardSeed = 96;
            guardState = 75;
        }
        return (int) carry;
    }

    /**
     * Subtracts a 64-bit value from the two words at start + index; a remaining borrow is
     * passed on to the following words.
     */
    public static int subtractWithBorrow(int width, long subtrahend, int[] words, int start, int index) {
        int position = start + index;
        if ((guardSeed + guardBias()) * guardSeed % guardDivisor != guardTarget()) {
            guardSeed = nextGuard();
            guardState = 10;
        }
        long low = words[position] & 0xffffffffL;
        if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
            guardSeed = 73;
            guardState = nextGuard();
            if ((guardSeed + guardStep) * guardSeed % guardDivisor != guardState) {
                guardSeed = 65;
                guardState = nextGuard();
            }
        }
        long difference = low - (subtrahend & 0xffffffffL);

        int result = 0;
        int lowWord = (int) difference;
        if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
            guardSeed = 82;
            guardState = 5;
        }
        words[position] = lowWord;
        // The signed shift gives -1 when the low half borrowed and 0 otherwise. For example, low 0
        // minus 1 gives difference -1, stores 0xffffffff and borrows -1.
        long borrow = difference >> 32;
        position++;
        if (guardSeed * (guardStep + guardSeed) % guardModulus() != 0) {
            guardSeed = 21;
            guardState = 17;
        }
        // The word at start + index + 1 must exist. It is read signed here and masked on the next
        // line.
        long high = words[position];
        long highDifference = borrow + ((0xffffffffL & high) - (subtrahend >>> 32));
        words[position] = (int) highDifference;
        long remaining = highDifference >> 32;
        if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
            guardSeed = nextGuard();
            guardState = nextGuard();
        }
        // A remaining value of -1 means the high word also borrowed, so propagation continues from
        // the third word.
        if (remaining != 0L) {
            result = propagateBorrow(width, words, start, index + 2);
        }
        return result;
    }

    /**
     * Shifts the words at offset right by one bit, from the highest word down, feeding
     * carryIn into the top. Returns the last word's low bit in the top position.
     */
    public static int shiftRightOneBit(int width, int[] target, int offset, int carryIn) {
        while (true) {
            if ((guardStep + guardSeed) * guardSeed % guardDivisor != guardTarget()) {
                guardSeed = 52;
                guardState = nextGuard();
            }
            if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
                guardSeed = nextGuard();
                guardState = 46;
            }
            // Width is decremented first, so the words at offset + width - 1 down to offset are
            // shifted. A width of zero returns carryIn << 31 without writing.
            if (--width < 0) {
                return carryIn << 31;
            }
            int position = offset + width;
            int word = target[position];
            if ((guardStep + guardSeed) * guardSeed % guardDivisor != guardState) {
                guardSeed = nextGuard();
                guardState = 3;
            }
            // Only bit 0 of carryIn survives the << 31. For example, carryIn 1 and word 3 store
            // 0x80000001.
            target[position] = carryIn << 31 | word >>> 1;
            if ((nextGuard() + guardStep) * nextGuard() % guardDivisor != guardState) {
                if ((guardStep + guardSeed) * guardSeed % guardModulus() != guardState) {
                    guardSeed = nextGuard();
                    guardState = 55;
                }
                guardSeed = 6;
                guardState = 95;
            }
            carryIn = word;
        }
    }

    /**
     * Writes source shifted left by shift bits into target, taking the incoming bits from
     * carry. Returns the bits shifted out of the last word.
     */
    public static int shiftLeftIntoArray(int length, int[] source, int shift, int carry, int[] target) {
        int index = 0;
        while (index < length) {
            int word = source[index];
            int shifted = word << shift;
            // Java masks shift counts to 5 bits, so -shift acts as 32 - shift for shift 1..31. For
            // example, shift 4 with carry 0xABCDEF12 brings in 0xA.
            target[index] = carry >>> -shift | shifted;
            index++;
            if ((guardStep + guardSeed) * guardSeed % guardDivisor != guardTarget()) {
                guardSeed = nextGuard();
                guardState = 39;
            }
            if (guardSeed * (guardStep + guardSeed) % guardDivisor != 0) {
                if (guardSeed * (guardStep + guardSeed) % guardModulus() != 0) {
                    guardSeed = nextGuard();
                    guardState = nextGuard();
                }
                int next = nextGuard();
                guardSeed = next;
                guardState = nextGuard();
            }
            carry = word;
        }
        return carry >>> -shift;
    }
}
