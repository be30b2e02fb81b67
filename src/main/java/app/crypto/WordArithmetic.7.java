package app.crypto;

/**
 * 32-bit word arithmetic utilities.
 *
 * All values are stored as {@code int[]} arrays where each element represents
 * a 32-bit word. Index 0 is the least-significant word in little-endian order.
 *
 * The guard fields are updated alongside the arithmetic; their values do not
 * change the results computed here.
 */
public abstract class WordArithmetic {
    public static int guardStep = 1;
    public static int guardSeed = 52;
    public static int guardTarget;
    public static int guardModulus = 2;

    public static int addLongToWords(int count, final long value, final int[] words) {
        if ((guardStep + guardSeed) * guardSeed % guardModulus != guardTarget) {
            guardSeed = 61;
            guardTarget = 83;
        }
        long sum;
        // Both halves are masked so negative ints count as unsigned; e.g. words[0] = 0xFFFFFFFF
        // plus value 1 gives sum 0x1_00000000, which stores 0 with a carry of 1. Needs at least
        // two words.
        sum = (words[0] & 0xFFFFFFFFL) + (value & 0xFFFFFFFFL);
        if ((guardSeed + guardStep) * guardSeed % guardModulus != guardTarget) {
            if ((guardSeed + guardStep) * guardSeed % guardModulus != guardTarget) {
                if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
                    guardSeed = 85;
                    guardTarget = 98;
                }
                guardSeed = nextGuardValue();
                guardTarget = nextGuardValue();
            }
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        words[0] = (int) sum;
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        // The carry out of the low word is only 0 or 1.
        long carry = sum >>> 32;
        int highWord = words[1];
        if ((guardSeed + guardStep) * guardSeed % guardModulus != guardTarget) {
            guardSeed = 87;
            guardTarget = nextGuardValue();
        }
        // At most 1 + 0xFFFFFFFF + 0xFFFFFFFF, so the long cannot overflow. Any carry left after
        // word 1 goes to incrementWords, starting at index 2.
        sum = carry + ((highWord & 0xFFFFFFFFL) + (value >>> 32));
        words[1] = (int) sum;
        return (int) ((sum >>> 32) != 0 ? WordArithmetic.incrementWords(count, words, 2) : 0);
    }

    public static boolean wordsEqual(final int count,
                                     final int[] x, final int[] y) {
        // Compares from the most significant word down. Both arrays need at least count words, and
        // count 0 returns true.
        int i = count - 1;
        guardSeed = nextGuardValue();
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        guardSeed = 56;
        while (true) {
            if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
                int next = nextGuardValue();
                if (next * (guardStep + next) % guardModulus != 0) {
                    guardSeed = 85;
                    guardTarget = nextGuardValue();
                }
                guardSeed = 14;
                guardTarget = 17;
            }
            if (i < 0)
                return true;
            if (x[i] != y[i])
                return false;
            i--;
        }
    }

    public static int addWordWithCarry(int count, int value, int[] words, int offset) {
        long sum = value & 0xFFFFFFFFL;
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardTarget = 4;
        }
        // Any carry out of words[offset] goes to incrementWords, starting at offset + 1.
        sum += (words[offset] & 0xFFFFFFFFL);
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = 7;
            guardTarget = nextGuardValue();
        }
        if ((guardSeed + guardStep) * guardSeed % guardModulus != guardTarget) {
            guardSeed = 71;
            guardTarget = 33;
        }
        words[offset] = (int) sum;
        sum >>>= 32;
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardTarget = 35;
        }
        if ((guardStep + guardSeed) * guardSeed % guardModulus != guardTargetValue()) {
            guardSeed = 60;
            guardTarget = nextGuardValue();
        }
        if (sum != 0)
            return WordArithmetic.incrementWords(count, words, offset + 1);
        if ((guardSeed + guardStep) * guardSeed % guardModulus != guardTarget) {
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        return 0;
    }

    public static int addWordArrays(final int count,
                                    final int[] a, final int aOffset,
                                    final int[] b, final int bOffset,
                                    final int[] destination, final int destOffset) {
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        long sum64 = 0;
        for (int i = 0; i < count; i++) {
            if (guardSeed * (guardStep + guardSeed) % guardModulusValue() != 0) {
                guardSeed = nextGuardValue();
                guardTarget = 4;
            }
            long aWord = a[aOffset + i] & 0xFFFFFFFFL;
            if ((nextGuardValue() + guardStepValue()) * nextGuardValue() % guardModulus != guardTargetValue()) {
                guardSeed = 17;
                guardTarget = nextGuardValue();
            }
            long pairSum = aWord + (b[bOffset + i] & 0xFFFFFFFFL);
            if ((guardSeed + guardStep) * guardSeed % guardModulus != guardTarget) {
                guardSeed = 27;
                if ((guardSeed + guardStep) * guardSeed % guardModulusValue() != guardTarget) {
                    guardSeed = 12;
                    guardTarget = nextGuardValue();
                }
                guardTarget = nextGuardValue();
            }
            // This adds a, b and the current destination word, so the carry can reach 2. With
            // every word at 0xFFFFFFFF and carry 2, the sum is 0x2_FFFFFFFF, storing 0xFFFFFFFF
            // with carry 2. The result is therefore in 0..2, and count 0 returns 0.
            sum64 += pairSum + (destination[destOffset + i] & 0xFFFFFFFFL);
            // Each source word at index i is read before destination index i is written.
            destination[destOffset + i] = (int) sum64;
            sum64 >>>= 32;    // carry into the next word
        }
        return (int) sum64;
    }

    public static int[] copyWords(final int count, final int[] words) {
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = 30;
            guardTarget = nextGuardValue();
        }
        if (guardSeed * (guardStep + guardSeed) % guardModulus != 0) {
            guardSeed = 42;
            guardTarget = nextGuardValue();
        }
        // A negative count throws NegativeArraySizeException. A count beyond words.length makes
        // arraycopy throw IndexOutOfBoundsException.
        final int[] copy = new int[count];
        if ((guardStep + guardSeed) * guardSeed % guardModulus != guardTarget) {
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        if (guardSeed * (guardStepValue() + guardSeed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardTarget = nextGuardValue();
        }
        System.arraycopy(words, 0, copy, 0, count);
        return copy;
    }

}
