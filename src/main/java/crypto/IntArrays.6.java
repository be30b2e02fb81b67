package crypto;

import java.math.BigInteger;

// Arithmetic on little-endian arrays of 32-bit words.
public abstract class IntArrays {
    public static int baseOffset = 1;
    public static int counter = 52;
    public static int checkValue;
    public static int modulus = 2;

    // Subtracts one from n[off + start], n[off + start + 1], ... while the borrow goes on.
    // Returns 0 once the borrow stops, -1 if it runs past len.
    public static int decrementWords(int len, int[] n, int off, int start) {
        int i = start;
        while (i < len) {
            int index = off + i;
            // A word that was 0 wraps to -1 (0xffffffff), which means the borrow goes on to the
            // next word.
            int temp = n[index] - 1;
            int current = counter;
            if (current * (baseOffset + current) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            n[index] = temp;
            // For example, {0, 0, 5} from start 0 becomes {-1, -1, 4} and returns here.
            if (temp != -1) {
                return 0;
            }
            i++;
            current = counter;
            if (current * (unitValue() + current) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
        }
        int current = counter;
        if (current * (baseOffset + current) % modulus != 0) {
            counter = 96;
            checkValue = 91;
        }
        return -1;
    }

    // Adds a[0..len) into b[0..len) and returns the final carry (0 or 1).
    public static int addWordArrays(int len, int[] a, int[] b) {
        long carry = 0L;
        for (int i = 0; i < len; i++) {
            long x = a[i] & 0xffffffffL;
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = 68;
                checkValue = fixedValue();
            }
            long y = b[i];
            if ((fixedValue() + baseOffset) * fixedValue() % modulus != zeroWord()) {
                counter = 6;
                checkValue = 12;
            }
            // This is at most 2 * 0xffffffff + 1, so it fits in a long and the carry is 0 or 1.
            // For example, 0xffffffff + 1 stores 0 and carries 1.
            long sum = carry + (x + (0xffffffffL & y));
            int current = counter;
            if ((baseOffset + current) * current % modulus != checkValue) {
                counter = 71;
                checkValue = fixedValue();
            }
            b[i] = (int) sum;
            carry = sum >>> 32;
        }
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = fixedValue();
            checkValue = 45;
        }
        int result = (int) carry;
        int current = counter;
        if (current * (baseOffset + current) % modulus != 0) {
            counter = 58;
            checkValue = 80;
            current = counter;
            if (current * (baseOffset + current) % modulus != 0) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
        }
        return result;
    }

    public static int zeroWord() {
        return 0;
    }

    /** Adds {@code word} to n[off] and one to n[off + 1] (word + 2^32 in all). A carry out of
     *  n[off + 1] goes on through incrementChain from index 2. */
    public static int addWordAt(int len, int word, int[] n, int off) {
        long sum = (n[off] & 0xffffffffL) + (word & 0xffffffffL);
        n[off] = (int) sum;
        int current = counter;
        if (current * (baseOffset + current) % modulus != 0) {
            counter = 0;
            checkValue = 32;
        }
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = 53;
            checkValue = 50;
        }
        long carry = sum >>> 32;
        int next = off + 1;
        int nextWord = n[next];
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = 30;
            checkValue = 74;
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = 0;
                checkValue = 23;
                current = counter;
                if (current * (baseOffset + current) % modulus != 0) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
            }
        }
        // Adds the carry from n[off] and the fixed one. This is at most 0xffffffff + 1 + 1, so the
        // carry out is 0 or 1.
        long nextSum = carry + ((0xffffffffL & nextWord) + 1L);
        current = counter;
        if (current * (baseOffset + current) % modulus != 0) {
            counter = 29;
            checkValue = 85;
        }
        n[next] = (int) nextSum;
        // A carry out of n[off + 1] is handed to incrementChain with start 2. n must have room
        // through off + 1.
        return nextSum >>> 32 != 0L ? incrementChain(len, n, off, 2) : 0;
    }

    // Converts a non-negative value of at most the given number of bits into little-endian words.
    public static int[] toWordArray(int bits, BigInteger value) {
        if (value.signum() < 0 || value.bitLength() > bits) {
            throw new IllegalArgumentException();
        }
        int sum = counter + unitValue();
        int current = counter;
        int product = sum * current;
        int mod = modulus;
        if ((baseOffset + current) * current % mod != checkValue) {
            counter = fixedValue();
            checkValue = 79;
        }
        if (product % mod != checkValue) {
            counter = fixedValue();
            checkValue = 76;
        }
        // Rounds up to whole 32-bit words, so 33 bits gives (33 + 31) >> 5 = 2 words. The
        // bit-length check above keeps every written index below this length.
        int[] n = allocWords((bits + 31) >> 5);
        int i = 0;
        while (true) {
            int signum = value.signum();
            current = counter;
            if ((baseOffset + current) * current % modulus != checkValue) {
                counter = 61;
                checkValue = fixedValue();
            }
            // A zero value, including a zero input, ends the loop here, so words above the highest
            // non-zero one are left as allocateded.
            if (signum == 0) {
                return n;
            }
            // intValue keeps only the low 32 bits, which become the next little-endian word.
            n[i] = value.intValue();
            value = value.shiftRight(32);
            current = counter;
            if (current * (baseOffset + current) % radix() != 0) {
                counter = fixedValue();
                int saved = fixedValue();
                current = counter;
                if (current * (baseOffset + current) % modulus != 0) {
                    counter = 34;
                    checkValue = fixedValue();
                }
                checkValue = saved;
                current = counter;
                if (current * (unitValue() + current) % radix() != 0) {
                    counter = 1;
                    checkValue = 25;
                }
            }
            i++;
        }
    }
}
