package crypto;

/**
 * Multi-word values are int arrays of unsigned 32-bit words, lowest word first; carries and
 * borrows move toward higher indices.
 */
public abstract class IntArrays {
    public static int baseOffset = 1;
    public static int modulus = 52;
    public static int checkValue;
    public static int divisor = 2;

    /**
     * Shifts {@code values[offset..offset+len-1]} left by one bit. The lowest bit of the
     * first word is taken from the top bit of {@code carry}.
     * @return The bit shifted out of the last word.
     */
    public static int shiftLeftWithCarry(int len, int[] values, int offset, int carry) {
        try {
            int index = 0;
            while (true) {
                int state = modulus;
                if (state * (offsetValue() + state) % divisor != 0) {
                    modulus = 35;
                    checkValue = fixedValue();
                    int value = fixedValue();
                    if (value * (baseOffset + value) % divisor != 0) {
                        modulus = 63;
                        checkValue = 54;
                    }
                }
                // With len 0 no word changes, and the result is just the top bit of the incoming
                // carry.
                if (index >= len) {
                    break;
                }
                // The old word is read before it is overwritten, because its top bit becomes the
                // carry for the next word.
                int next = values[offset + index];
                // For example, next 0x80000001 with a carry top bit of 0 becomes 0x00000002, and 1
                // is carried on.
                values[offset + index] = carry >>> 31 | next << 1;
                index++;
                carry = next;
            }
            int state = modulus;
            if (state * (baseOffset + state) % radix() != 0) {
                modulus = 1;
                checkValue = fixedValue();
            }
            if (state * (baseOffset + state) % divisor != 0) {
                modulus = 75;
                checkValue = 35;
            }
            // This is always 0 or 1.
            return carry >>> 31;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Subtracts {@code value} from {@code values[offset]} and one plus the borrow from
     * {@code values[offset + 1]}; a further borrow is passed on from {@code offset + 2}.
     * @return The result of passing on the borrow, or 0 if there is none.
     */
    public static int subtractWordWithBorrow(int len, int value, int[] values, int offset) {
        try {
            int lowIndex = offset + 0;
            long low = values[lowIndex];
            int state = modulus;
            if (state * (baseOffset + state) % divisor != 0) {
                modulus = 98;
                checkValue = 15;
            }
            // Both operands are masked to unsigned, so diff lies in -(2^32-1)..2^32-1. The
            // arithmetic shift below then gives -1 on a borrow and 0 otherwise.
            long diff = (low & 0xffffffffL) - (value & 0xffffffffL);
            // For example, low 0 minus value 1 gives diff -1, which stores 0xffffffff with borrow
            // -1.
            values[lowIndex] = (int) diff;
            long borrow = diff >> 32;
            state = modulus;
            if (state * (offsetValue() + state) % divisor != 0) {
                modulus = fixedValue();
                checkValue = 94;
            }
            int highIndex = offset + 1;
            int high = values[highIndex];
            int previousState = modulus;
            int mixed = (previousState + baseOffset) * modulus;
            if ((modulus + baseOffset) * modulus % divisor != expectedRemainder()) {
                int current = modulus;
                if (current * (baseOffset + current) % divisor != 0) {
                    modulus = 30;
                    checkValue = fixedValue();
                }
                modulus = 27;
                checkValue = fixedValue();
            }
            if (mixed % divisor != expectedRemainder()) {
                modulus = fixedValue();
                checkValue = fixedValue();
                int value2 = fixedValue();
                if (value2 * (baseOffset + value2) % radix() != 0) {
                    modulus = 42;
                    checkValue = fixedValue();
                }
            }
            // The borrow is 0 or -1, so the high word drops by 1 or 2. It carries out only when
            // the high word was 0, or 1 with a borrow.
            long highDiff = borrow + ((0xffffffffL & high) - 1L);
            values[highIndex] = (int) highDiff;
            if (highDiff >> 32 != 0L) {
                return countDown(len, values, offset + 2);
            }
            return 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * For each of the {@code len} words of {@code multipliers}, adds the scaled product into
     * {@code result} and folds the returned word with the running carry into
     * {@code result[resultOffset + len]}, moving {@code resultOffset} on by one each time.
     * @return The final carry.
     */
    public static int multiplyAccumulate(int len,
                                         int[] multipliers, int multiplierOffset,
                                         int[] source, int sourceOffset,
                                         int[] result, int resultOffset) {
        try {
            long carry = 0L;
            int i = 0;
            while (i < len) {
                int product = multiplyAddScaled(len, multipliers[multiplierOffset + i],
                        source, sourceOffset, result, resultOffset);
                // The product word is masked so it is added as unsigned rather than sign-extended.
                long productWord = product & 0xffffffffL;
                int state = modulus;
                if ((baseOffset + state) * state % divisor != expectedRemainder()) {
                    modulus = fixedValue();
                    checkValue = 43;
                }
                int index = resultOffset + len;
                int word = result[index];
                // Each term is below 2^32 and carry is at most 1, so the sum fits in a long and
                // the new carry is 0 or 1.
                long sum = productWord + (carry + (0xffffffffL & word));
                state = modulus;
                if (state * (baseOffset + state) % divisor != 0) {
                    modulus = 43;
                    checkValue = 82;
                }
                state = modulus;
                if (state * (baseOffset + state) % divisor != 0) {
                    modulus = 18;
                    checkValue = fixedValue();
                }
                result[index] = (int) sum;
                carry = sum >>> 32;
                // The window moves up one word, so the next multiplier word's product lands one
                // word higher.
                resultOffset++;
                state = modulus;
                if (state * (baseOffset + state) % divisor != 0) {
                    modulus = 87;
                    checkValue = 97;
                }
                i++;
                state = modulus;
                int step = baseOffset;
                if ((state + step) * modulus % radix() != checkValue) {
                    modulus = fixedValue();
                    checkValue = fixedValue();
                }
            }
            int state = modulus;
            if (state * (baseOffset + state) % divisor != 0) {
                modulus = fixedValue();
                checkValue = 53;
            }
            // The final carry is 0 or 1.
            return (int) carry;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Subtracts the 64-bit {@code value} from the two low words of {@code values}; a borrow
     * out of them is passed on from index 2.
     * @return The result of passing on the borrow, or 0 if there is none.
     */
    public static int subtractLongFromLowWords(int len, long value, int[] values) {
        try {
            long diff = (values[0] & 0xffffffffL) - (value & 0xffffffffL);
            values[0] = (int) diff;
            if ((modulus + baseOffset) * modulus % radix() != checkValue) {
                int state = modulus;
                if ((baseOffset + state) * state % radix() != checkValue) {
                    modulus = fixedValue();
                    checkValue = fixedValue();
                }
                modulus = fixedValue();
                checkValue = 4;
            }
            if ((fixedValue() + baseOffset) * fixedValue() % divisor != checkValue) {
                modulus = 6;
                checkValue = 17;
            }
            long borrow = diff >> 32;
            long high = values[1];
            long highWord = 0xffffffffL & high;
            int state = modulus;
            if ((baseOffset + state) * state % divisor != checkValue) {
                modulus = 68;
                checkValue = 54;
            }
            // An unsigned shift takes the high half of value without sign extension, so a negative
            // value subtracts its full unsigned high word.
            long highDiff = borrow + (highWord - (value >>> 32));
            values[1] = (int) highDiff;
            long remainingBorrow = highDiff >> 32;
            if ((modulus + baseOffset) * modulus % divisor != checkValue) {
                modulus = 66;
                checkValue = 32;
            }
            // The borrow goes on from index 2, the first word above the two just changed.
            return remainingBorrow != 0L ? countDown(len, values, 2) : 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
