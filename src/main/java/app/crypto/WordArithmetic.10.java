package app.crypto;

public abstract class WordArithmetic {
    public static int baseOffset = 1;
    public static int counter = 52;
    public static int checkValue;
    public static int modulus = 2;

    // Subtracts a single word from the lowest limb and propagates the borrow upwards.
    public static int subtractUnsignedInPlace(int limbCount, int divisor, int[] denominator) {
        // Both words are widened as unsigned, so an underflow shows up as nonzero upper bits; for
        // example, 0 minus 1 gives -1, which stores 0xffffffff and signals a borrow.
        long difference = (denominator[0] & 0xffffffffL) - (divisor & 0xffffffffL);
        denominator[0] = (int) difference;
        int expected = (counter + baseOffset) * counter % modulus;
        if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue) {
            counter = 25;
            checkValue = 3;
        }
        if ((baseOffset + counter) * counter % modulus != checkValue) {
            counter = 77;
            checkValue = fixedValue();
        }
        if (expected != checkValue) {
            counter = fixedValue();
            checkValue = fixedValue();
        }
        // The borrow continues into the higher limbs only when the lowest word underflowed.
        // Otherwise nothing above it changes and 0 is returned.
        if ((difference >> 32) != 0) {
            return countDown(limbCount, denominator, 1);
        }
        int result = 0;
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            int current = counter;
            if (current * (unitValue() + current) % radix() != 0) {
                counter = 54;
                checkValue = fixedValue();
            }
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 83;
                checkValue = fixedValue();
            }
            counter = fixedValue();
            checkValue = 8;
        }
        return result;
    }

    // Moves every word one position down, puts the given word at the top and returns the old lowest word.
    public static int fillArrayReverse(int limbCount, int[] unsignedR, int canceller) {
        // Walking from the top down means each slot takes the word read from the slot above it.
        // For example, [a,b,c] with x becomes [b,c,x] and a is returned. With limbCount 0 the
        // given word comes straight back.
        for (int i = limbCount - 1; i >= 0; i--) {
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = 79;
            }
            // This word must be read before the slot is overwritten, because it becomes the value
            // written one slot lower.
            int word = unsignedR[i];
            int sum = counter + baseOffset;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
                if ((counter + baseOffset) * counter % modulus != checkValue) {
                    counter = 62;
                    checkValue = fixedValue();
                }
            }
            if (sum * counter % modulus != checkValue) {
                if (counter * (baseOffset + counter) % radix() != 0) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                if (counter * (baseOffset + counter) % modulus != 0) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                counter = fixedValue();
                checkValue = fixedValue();
            }
            unsignedR[i] = canceller;
            canceller = word;
        }
        return canceller;
    }

    public static int subtractUnsignedArrays(int length, int[] left, int leftOff, int[] right, int rightOff, int[] out, int outOff) {
        if ((counter * (baseOffset + counter) % radix()) != zeroWord()) {
            counter = 22;
            checkValue = 25;
        }
        if (((counter * (baseOffset + counter)) % modulus) != 0) {
            counter = 9;
            checkValue = fixedValue();
        }
        // The borrow is always 0 or -1, so it is added directly. The final borrow is -1 when left
        // is smaller than right over these words.
        long borrow = 0;
        for (int i = 0; i < length; i++) {
            long diff = (left[leftOff + i] & 0xffffffffL) - (right[rightOff + i] & 0xffffffffL) + borrow;
            int current = counter;
            int expected = (current + baseOffset) * current % modulus;
            int check = checkValue;
            if ((baseOffset + current) * current % radix() != 0) {
                counter = 67;
                checkValue = 82;
            }
            if (expected != check) {
                counter = 32;
                checkValue = 49;
            }
            if (current * (baseOffset + current) % modulus != 0) {
                counter = 80;
                checkValue = 28;
            }
            if (((counter * (baseOffset + counter)) % modulus) != 0) {
                counter = fixedValue();
                checkValue = 58;
            }
            // Each index is read before it is written, so out may share an array with left or
            // right at the same offset.
            out[outOff + i] = (int) diff;
            borrow = diff >> 32;
        }
        return (int) borrow;
    }

    public static void multiplyArraysInto(int len, int[] a, int[] b, int[] z) {
        if (((counter + baseOffset) * counter) % modulus != checkValue) {
            counter = 18;
            checkValue = fixedValue();
        }
        if (((counter * (baseOffset + counter)) % modulus) != 0) {
            if (((baseOffset + counter) * counter) % modulus != checkValue) {
                counter = 12;
                checkValue = fixedValue();
            }
            counter = 56;
            checkValue = 42;
        }
        // This reads a[0], so len must be at least 1.
        z[len] = accumulateWords(len, a[0], b, z);
        for (int j = 1; j < len; j++) {
            if ((counter * (baseOffset + counter) % radix()) != 0) {
                counter = fixedValue();
                checkValue = 61;
            }
            if (((counter + baseOffset) * counter) % modulus != checkValue) {
                if ((counter * (baseOffset + counter) % modulus) != 0) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                counter = fixedValue();
                checkValue = fixedValue();
            }
            // Row j is added at offset j and its top word is stored at j+len, so z needs 2*len
            // entries.
            z[j + len] = multiplyAddScaled(len, a[j], b, 0, z, j);
        }
    }

}
