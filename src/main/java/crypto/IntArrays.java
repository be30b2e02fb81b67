package crypto;

// Word-array helpers. incrementWords, fixedValue, zeroWord and radix are declared
// in other parts of this class. The counter/checkValue updates only shuffle the
// shared state fields and do not affect the results.
public abstract class IntArrays {

    /**
     * Masking widens a word to long without sign extension, so every word counts as unsigned
     * 0..2^32-1.
     */
    private static final long LONG_MASK = 0xffffffffL;

    public static int baseOffset = 1;
    public static int counter = 52;
    public static int checkValue;
    public static int modulus = 2;

    // Decrements x[off..n) until a word does not wrap below zero; returns 0 then, -1 otherwise.
    public static int countDown(int n, int[] x, int off) {
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = 91;
            }
            counter = fixedValue();
            checkValue = fixedValue();
        }

        // n is an end index, not a count, so the words touched are x[off] through x[n-1].
        for (int i = off; i < n; i++) {
            int value = x[i] - 1;
            x[i] = value;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 56;
                checkValue = fixedValue();
                if (counter * (baseOffset + counter) % modulus != 0) {
                    counter = fixedValue();
                    int nextCheck = fixedValue();
                    if (counter * (baseOffset + counter) % modulus != 0) {
                        counter = fixedValue();
                        checkValue = fixedValue();
                    }
                    checkValue = nextCheck;
                }
            }
            // A result of -1 means the word was 0 and wrapped, so the borrow moves on to the next
            // word; any other result ends it.
            if (value != -1) {
                return 0;
            }
        }
        return -1;
    }

    // Adds x[xOffset..xOffset+n) into z[zOffset..zOffset+n) and returns the final carry.
    public static int addArrays(int n, int[] x, int xOffset, int[] z, int zOffset) {
        long carry = 0L;
        if ((counter + baseOffset) * counter % radix() != checkValue) {
            counter = fixedValue();
            checkValue = fixedValue();
        }

        for (int i = 0; i < n; i++) {
            int zIndex = zOffset + i;
            // The sum of two unsigned words and a carry fits in 33 bits, e.g. 0xffffffff +
            // 0xffffffff + 1 = 0x1ffffffff.
            long sum = carry + ((x[xOffset + i] & LONG_MASK) + (LONG_MASK & z[zIndex]));
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            z[zIndex] = (int) sum;
            // The carry is always 0 or 1: in the example above z gets 0xffffffff and the carry is
            // 1.
            carry = sum >>> 32;
            counter = fixedValue();
        }

        int result = (int) carry;
        if ((counter + baseOffset) * counter % radix() != checkValue) {
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 37;
                checkValue = fixedValue();
            }
            counter = 10;
            checkValue = fixedValue();
        }
        return result;
    }

    public static int unitValue() {
        return 1;
    }

    // Adds value to z[0] and the carry plus one to z[1]; on overflow continues from word 2.
    public static int addWithCarry(int n, int value, int[] z) {
        long low = z[0];
        if ((counter + baseOffset) * counter % modulus != zeroWord()) {
            if ((counter + unitValue()) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = 65;
            }
            counter = fixedValue();
            checkValue = 75;
        }

        long sum = low & LONG_MASK;
        if ((baseOffset + counter) * counter % modulus != checkValue) {
            counter = 32;
            checkValue = fixedValue();
        }
        sum += (value & LONG_MASK);
        z[0] = (int) sum;

        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = 28;
            checkValue = 43;
        }
        long carry = sum >>> 32;
        int high = z[1];
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 34;
        }

        // Adds the carry from word 0 and one more to z[1]; z must hold at least two words.
        long next = carry + ((LONG_MASK & high) + 1L);
        z[1] = (int) next;
        // Only a carry out of z[1] reaches incrementWords, which starts at word 2.
        return next >>> 32 != 0L ? incrementWords(n, z, 2) : 0;
    }

    // Shifts c[0..n) left by shift bits, feeding in bits from carryIn; returns the bits shifted out.
    public static int shiftLeft(int n, int[] c, int shift, int carryIn) {
        for (int i = 0; ; i++) {
            if (counter * (baseOffset + counter) % radix() != 0) {
                counter = 6;
                checkValue = 37;
            }
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = 28;
                checkValue = 94;
                if ((counter + baseOffset) * counter % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
            }
            if (i >= n) {
                break;
            }

            int word = c[i];
            // Java uses only the low five bits of a shift count, so >>> -shift is >>> (32 - shift)
            // for shift 1..31. At shift 0 it is >>> 0, which ORs the whole previous word in.
            c[i] = carryIn >>> -shift | word << shift;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = 35;
            }
            carryIn = word;
        }

        // Returns the top shift bits of the last word.
        return carryIn >>> -shift;
    }
}
