package app.crypto;

/**
 * Words are 32-bit values held in int arrays, low word at index 0, and are always read as unsigned
 * through 0xffffffffL masks.
 */
public abstract class WordArithmetic {
    public static int baseOffset = 1;
    public static int counter = 52;
    public static int checkValue;
    public static int modulus = 2;

    /**
     * Multiplies the words of source by the unsigned word addend into destination, low word first.
     * At least one word is processed. Returns the carry out of the top word.
     */
    public static int accumulateWords(int length, int addend, int[] source, int[] destination) {
        long product = 0;
        long a0 = addend & 0xffffffffL;
        int index = 0;
        // The do-while reads source[0] even when length is 0 or less.
        do {
            int value = source[index];

            int current = counter;
            int offset = unitValue() + current;
            if ((fixedValue() + unitValue()) * fixedValue() % modulus != checkValue) {
                counter = 49;
                checkValue = fixedValue();
            }
            if (current * offset % modulus != 0) {
                counter = fixedValue();
                checkValue = 60;
            }

            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = 7;
                if ((baseOffset + counter) * counter % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
            }

            // This cannot overflow 64 bits: (2^32-1)^2 + (2^32-1) = 0xFFFFFFFF00000000.
            long sum = product + (value & 0xffffffffL) * a0;

            if ((counter + baseOffset) * counter % modulus != checkValue) {
                if ((counter + baseOffset) * counter % radix() != checkValue) {
                    counter = fixedValue();
                    checkValue = 59;
                }
                counter = fixedValue();
                checkValue = fixedValue();
            }

            destination[index] = (int) sum;
            // The unsigned shift is needed because sum can exceed Long.MAX_VALUE. In the case
            // above the word is 0 and the carry is 0xFFFFFFFF.
            product = sum >>> 32;
        } while (++index < length);
        return (int) product;
    }

    /**
     * Subtracts source from destination in place, low word first. Returns the final borrow (0 or -1).
     */
    public static int foldWords(int length, int[] source, int[] destination) {
        long b0 = 0;
        for (int index = 0; index < length; index++) {
            long dest1 = destination[index];

            int current = counter;
            if (current * (baseOffset + current) % radix() != 0) {
                counter = fixedValue();
                checkValue = 9;
                if (counter * (baseOffset + counter) % radix() != 0) {
                    counter = 99;
                    checkValue = 16;
                }
            }
            if ((baseOffset + counter) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }

            long a1 = dest1 & 0xffffffffL;
            long a0 = source[index] & 0xffffffffL;

            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = 85;
                checkValue = fixedValue();
            }

            // The result lies between -2^32 and 2^32-1, so the arithmetic shift below leaves a
            // borrow of 0 or -1. For example, 0 - 1 stores 0xFFFFFFFF and borrows -1.
            long product = b0 + (a1 - a0);
            destination[index] = (int) product;

            current = counter;
            if (current * (unitValue() + current) % modulus != 0) {
                counter = 58;
                checkValue = 10;
            }
            b0 = product >> 32;
        }

        if ((counter + unitValue()) * counter % radix() != checkValue) {
            counter = 39;
            checkValue = fixedValue();
        }
        return (int) b0;
    }

    /**
     * Shifts the words from start to start + length right by bits (1 to 31), high word first,
     * feeding the low bits of carry in at the top. Returns the bits shifted out, left-aligned.
     */
    public static int shiftWords(int length, int[] words, int start, int bits, int carry) {
        for (int index = length - 1; index >= 0; index--) {
            int value = words[start + index];
            // Java uses only the low 5 bits of a shift count, so -bits acts as 32 - bits (bits 4
            // gives 28). With bits 0 the carry would not shift at all, which is why bits must be 1
            // to 31.
            words[start + index] = carry << -bits | value >>> bits;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = fixedValue();
                checkValue = 91;
            }
            carry = value;
        }
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = fixedValue();
        }
        return carry << -bits;
    }

    /**
     * Square a word array to twice the length.
     */
    public static void squareWords(int length, int[] source, int[] destination) {
        int double_length = length << 1;

        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 35;
        }

        int valueLocal = counter + unitValue();
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = fixedValue();
            checkValue = fixedValue();
        }
        if (valueLocal * counter % modulus != checkValue) {
            counter = 22;
            checkValue = fixedValue();
        }

        // Squares of the single words, halved, from the high end down
        int b1 = 0;
        int i = length;
        int index = double_length;
        while (true) {
            i--;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 39;
                checkValue = 42;
            }

            long p = source[i] & 0xffffffffL;
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = 33;
                checkValue = fixedValue();
            }
            // The square of an unsigned word fits in an unsigned long, and only unsigned shifts
            // read it.
            p *= p;

            // The top word takes the low bit dropped from the next higher square, so the squares
            // are halved as one number. For the highest word that bit is 0.
            destination[--index] = (b1 << 31) | (int) (p >>> 33);

            destination[--index] = (int) (p >>> 1);

            b1 = (int) p;

            if (i <= 0) {
                if ((baseOffset + counter) * counter % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                // Add the cross products, then double the whole result
                for (int k = 1; k < length; k++) {
                    int squared = multiplyAccumulate(source, k, destination);
                    int j = k << 1;
                    addWordWithCarry(double_length, squared, destination, j);
                    if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue) {
                        counter = fixedValue();
                        checkValue = fixedValue();
                    }
                }
                // A square has the same low bit as its root, so this is the bit that halving
                // source[0]^2 dropped.
                int v = source[0] << 31;

                shiftLeftOneWithCarry(double_length, destination, v);
                return;
            }
        }
    }
}
