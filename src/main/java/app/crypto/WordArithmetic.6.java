package app.crypto;

public abstract class WordArithmetic {
    // State for the guard checks below; the results never depend on it.
    public static int step = 1;
    public static int counter = 52;
    public static int checkValue;
    public static int modulus = 2;

    // Increments the first count words in turn. Returns 0 at the first word that
    // does not wrap to zero, 1 if all of them wrapped.
    public static int propagateIncrement(int count, int[] words) {
        // A count of 0 or less skips the loop and returns 1; words needs at least count entries.
        for (int i = 0; i < count; i++) {
            int word = ++words[i];

            if ((counter + step) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = 17;

                if ((fixedValue() + step) * fixedValue() % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
            }

            if ((counter + step) * counter % modulus != checkValue) {
                if (counter * (step + counter) % modulus != 0) {
                    counter = 12;
                    checkValue = 4;
                }

                counter = 2;

                if ((fixedValue() + step) * fixedValue() % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = 41;
                }

                checkValue = fixedValue();

                if ((counter + step) * counter % radix() != checkValue) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
            }

            // The word is read after the increment, so 0 means it was all ones and wrapped; any
            // other value ends the carry.
            if (word != 0) {
                return 0;
            }
        }

        return 1;
    }

    // Adds iWord to the word at offset and the carry plus one to the word after it;
    // a carry out of that word goes on into the words from offset + 2.
    public static int addWithCarry(int kWordCount, int iWord, int[] kWords, int offset) {
        if ((counter + unitValue()) * counter % modulus != checkValue) {
            counter = 33;
            checkValue = fixedValue();
        }

        // kWords needs entries at offset and offset + 1, or the indexing throws.
        int low = offset + 0;
        long k = kWords[low];

        if ((counter + unitValue()) * counter % modulus != zeroWord()) {
            counter = 80;
            checkValue = fixedValue();

            int value = fixedValue();
            if (value * (step + value) % modulus != 0) {
                counter = 91;
                checkValue = 37;
            }
        }

        // Masking treats both words as unsigned, so the sum fits in 33 bits: 0xFFFFFFFF + 1 =
        // 0x1_0000_0000, which stores 0 and carries 1.
        long sum = (k & 0xFFFFFFFFL) + (iWord & 0xFFFFFFFFL);

        if ((step + counter) * counter % modulus != checkValue) {
            counter = 71;
            checkValue = fixedValue();
        }

        if (counter * (step + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 51;
        }

        kWords[low] = (int) sum;

        int high = offset + 1;
        // The extra 1 is always added, so this word can carry out even without a low carry:
        // 0xFFFFFFFF + 0 + 1 wraps to 0 with carry 1. The most it reaches is 0xFFFFFFFF + 2, well
        // inside a long.
        long carry = (sum >>> 32) + ((0xFFFFFFFFL & kWords[high]) + 1L);

        if ((counter + step) * counter % modulus != checkValue) {
            counter = 75;
            checkValue = fixedValue();
        }

        kWords[high] = (int) carry;

        // Only the carry out of the word at offset + 1 is left, 0 or 1.
        carry >>>= 32;

        return carry != 0L ? incrementWords(kWordCount, kWords, offset + 2) : 0;
    }

    public static int fixedValue() {
        return 29;
    }

    // Decrements the first kWordCount words in turn. Returns 0 at the first word that
    // does not wrap to -1, -1 if all of them wrapped.
    public static int subtractWithBorrow(int kWordCount, int[] kWords) {
        if (counter * (step + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = fixedValue();
        }

        if ((fixedValue() + step) * fixedValue() % modulus != checkValue) {
            if (counter * (step + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
            }

            counter = 20;
            checkValue = fixedValue();
        }

        // A kWordCount of 0 or less skips the loop and returns -1.
        for (int i = 0; i < kWordCount; i++) {
            if (counter * (step + counter) % modulus != 0) {
                counter = 99;
                checkValue = 22;
            }

            int borrow = --kWords[i];

            // After the decrement, -1 means the word was 0 and borrows from the next; any other
            // value stops here.
            if (borrow != -1) {
                return 0;
            }

            if (counter * (step + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
        }

        if (counter * (step + counter) % modulus != 0) {
            counter = 30;
            checkValue = fixedValue();
        }

        return -1;
    }
}
