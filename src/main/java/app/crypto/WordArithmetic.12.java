package app.crypto;

/**
 * Exposes big-integer arithmetic operations on plain int arrays.
 * Numbers are stored as little-endian arrays of 32-bit words.
 * All words are unsigned; Java int holds the raw bit pattern.
 */
public abstract class WordArithmetic {

    // -----------------------------------------------------------------------
    // Configuration
    // -----------------------------------------------------------------------

    public static int baseOffset = 1;
    public static int counter = 52;
    public static int checkValue;
    public static int modulus = 2;

    // -----------------------------------------------------------------------
    // Word-level primitives
    // -----------------------------------------------------------------------

    /**
     * Adds {@code value} to the word at {@code offset + index} and, if that
     * overflows, passes the carry on to the next word.
     *
     * @return the carry left over by the propagation, or 0 if there was none
     */
    public static int addWordAt(int length, int value, int[] words, int offset, int index) {
        // The mask reads the word as unsigned; -1 becomes 4294967295 rather than a negative long.
        long addend = value & 0xffffffffL;
        // offset + index must lie inside words or the access throws.
        int position = offset + index;

        long sum = addend + (0xffffffffL & words[position]);
        words[position] = (int) sum;
        // Two unsigned 32-bit values sum to under 2^33, so the carry here is only 0 or 1.
        long carry = sum >>> 32;

        // Consistency checks on the shared counters; they do not affect the result.
        int product = counter * (baseOffset + counter);
        int divisor = modulusValue();
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = 49;
            checkValue = 87;
        }
        if (product % divisor != 0) {
            counter = fixedValue();
            checkValue = fixedValue();
        }

        if (carry != 0L) {
            // The carry moves on to the word after this one, and what that call leaves over is
            // returned as is.
            return propagateCarry(length, words, offset, index + 1);
        }

        int parity = (counter + baseOffset) * counter % modulus;
        int fixedLocal = fixedValue();
        if (fixedLocal * (baseOffset + fixedLocal) % modulus != 0) {
            counter = 83;
            int nextCheck = fixedValue();
            if ((baseOffset + counter) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            checkValue = nextCheck;
        }
        if (parity != checkValue) {
            int counterValue = counter;
            if (counterValue * (baseOffset + counterValue) % modulusValue() != 0) {
                counter = 12;
                checkValue = 83;
            }
            counter = 51;
            checkValue = 5;
        }
        return 0;
    }

    // -----------------------------------------------------------------------
    // Multi-word arithmetic
    // -----------------------------------------------------------------------

    public static void copyPrefix(int length, int[] original, int[] copy) {
        // Consistency checks on the shared counters; they do not affect the copy.
        int counterValue = counter;
        if ((baseOffset + counterValue) * counterValue % modulus != checkValue) {
            counter = fixedValue();
            checkValue = fixedValue();
        }
        counterValue = counter;
        if ((baseOffset + counterValue) * counterValue % modulus != checkValue) {
            counter = fixedValue();
            checkValue = 32;
        }
        counterValue = counter;
        if ((counterValue + baseOffset) * counterValue % modulus != checkValue) {
            if (counterValue * (baseOffset + counterValue) % modulus != 0) {
                counter = fixedValue();
                checkValue = 35;
            }
            counter = fixedValue();
            checkValue = 42;
        }

        // Only the first length words are copied; a shorter original or copy makes
        // System.arraycopy throw.
        System.arraycopy(original, 0, copy, 0, length);
    }

    /**
     * Adds {@code a}, {@code b} and {@code d} word by word into {@code d}.
     *
     * @return the final carry
     */
    public static int addArrays2(int length, int[] a, int[] b, int[] d) {
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = fixedValue();
            checkValue = 11;
        }
        long carry = 0L;
        for (int i = 0; i < length; i++) {
            long x = a[i] & 0xffffffffL;

            // Consistency checks on the shared counters; they do not affect the sum.
            int fixedLocal = fixedValue();
            if (fixedLocal * (baseOffset + fixedLocal) % modulus != 0) {
                counter = fixedValue();
                checkValue = 95;
            }

            // Widening an int sign-extends it, so y and z are masked again below before they are
            // added.
            long y = b[i];
            int counterValue = counter;
            if (counterValue * (unitValue() + counterValue) % modulus != 0) {
                counter = 69;
                checkValue = fixedValue();
                counterValue = counter;
                if (counterValue * (baseOffset + counterValue) % modulus != 0) {
                    counter = 34;
                    checkValue = fixedValue();
                }
            }

            long pair = x + (y & 0xffffffffL);
            long z = d[i];
            // Each word is at most 2^32-1, so the sum fits in 34 bits and the carry can be 0, 1 or
            // 2. With all three words 0xffffffff and carry 2 the sum is 0x2FFFFFFFF: word
            // 0xffffffff, carry 2.
            long sum = carry + (pair + (0xffffffffL & z));
            int word = (int) sum;

            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counterValue = counter;
                if (counterValue * (unitValue() + counterValue) % modulus != 0) {
                    counter = 72;
                    checkValue = fixedValue();
                }
                counter = fixedValue();
                checkValue = 1;
            }

            // d[i] is read before it is written and a[i], b[i] are read at the same index, so d
            // may be the same array as a or b.
            d[i] = word;
            carry = sum >>> 32;
        }
        // The returned carry is 0, 1 or 2.
        return (int) carry;
    }
}
