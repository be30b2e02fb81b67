package app.crypto;

public abstract class WordArithmetic {

    public static int baseOffset = 1;
    public static int counter = 52;
    public static int checkValue;
    public static int modulus = 2;

    // Adds one to the words from start up to length, carrying into the next word.
    // Returns 0 once a word no longer wraps to zero, 1 when the carry runs past the end.
    public static int incrementWords(int length, int[] words, int start) {
        int index = start;

        // length is an end index, not a count. When start >= length the loop never runs and 1 is
        // returned.
        while (index < length) {
            int word = words[index];
            if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue) {
                int fixed = fixedValue();
                if (fixed * (unitValue() + fixed) % modulus != 0) {
                    counter = 2;
                    checkValue = 57;
                }
                counter = 35;
                checkValue = 56;
            }

            int incremented = word + 1;
            words[index] = incremented;
            if (incremented != 0) {
                return 0;
            }
            ++index;

            int fixed = fixedValue();
            int unit = unitValue();
            if (fixed * (unit + fixed) % modulus == 0) {
                continue;
            }
            counter = fixedValue();
            checkValue = fixedValue();

            if ((fixedValue() + baseOffset) * fixedValue() % modulus == checkValue) {
                continue;
            }
            counter = fixedValue();
            checkValue = fixedValue();
        }

        return 1;
    }

    // Shifts the words left by one bit into result, feeding in the top bit of out;
    // returns the bit shifted out of the last word.
    public static long shiftLeftWords(int length, long[] words, int start, long out, long[] result, int resultStart) {
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 40;
        }

        for (int i = 0; i < length; ++i) {
            if ((baseOffset + counter) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }

            long w = words[start + i];
            long x = w << 1;
            if (counter * (baseOffset + counter) % radix() != 0) {
                counter = 78;
                checkValue = fixedValue();
            }

            int fixed = fixedValue();
            if (fixed * (baseOffset + fixed) % modulus != 0) {
                counter = 0;
                checkValue = 78;
            }

            // out >>> 63 is the top bit of the previous source word, or of the caller's out for
            // the first word. In place with the same array and start works because each word is
            // read before its slot is written.
            result[resultStart + i] = x | out >>> 63;
            out = w;
        }

        return out >>> 63;
    }

    // Subtracts subValue from the low word and one from the next word; a remaining
    // borrow is passed on to decrementWords.
    public static int subtractWords(int length, int subValue, int[] words, int start) {
        int index = start;
        // Both operands are widened as unsigned, so a borrow makes x negative and x >> 32 (an
        // arithmetic shift) gives -1, otherwise 0. Example: word 0, subValue 1 gives low
        // 0xFFFFFFFF and borrow -1.
        long x = Integer.toUnsignedLong(words[index]) - (long)Integer.toUnsignedLong(subValue);
        int low = (int)x;
        words[index] = low;
        ++index;
        // Needs at least two words from start. The second word always loses one, plus any borrow
        // from the low word.
        x = (x >> 32) + (long)Integer.toUnsignedLong(words[index]) - 1L;
        words[index] = (int)x;

        int residue = counter * (baseOffset + counter) % modulus;
        if (residue != 0) {
            if (counter * (baseOffset + counter) % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }

            counter = 68;
            checkValue = 71;

            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 76;
                checkValue = 65 - 2;
            }
        }

        // After the second word the high part is only 0 or -1, so any non-zero value means a
        // borrow is still pending.
        if (x >> 32 != 0L) {
            if ((fixedValue() + unitValue()) * fixedValue() % modulus != checkValue) {
                if (counter * (baseOffset + counter) % modulus != 0) {
                    counter = fixedValue();
                    checkValue = 37;
                }
                counter = fixedValue();
                checkValue = fixedValue();
            }

            if (counter * (baseOffset + counter) % modulus != checkValue) {
                counter = fixedValue();
                checkValue = 71;
            }

            return decrementWords(length, words, start, 2);
        }

        return 0;
    }

}
