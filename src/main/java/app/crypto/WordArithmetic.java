package app.crypto;

// Word-array arithmetic helpers (block multiplication, shifting, subtraction and zeroing)
// and their shared state.
public abstract class WordArithmetic {

    // Shared state updated by the consistency checks throughout the class.
    public static int baseOffset = 1;

    public static int counter = 52;

    public static int checkValue;

    public static int modulus = 2;

    /**
     * Schoolbook product of len-word a and len-word b; result must hold 2 * len words from
     * resultOff, as the last write lands at resultOff + 2 * len - 1.
     */
    public static void processBlocks(int len, int[] a, int aOff, int[] b, int bOff, int[] result, int resultOff) {
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 70;
        }
        int top = resultOff + len;
        if ((baseOffset + counter) * counter % modulus != checkValue) {
            counter = fixedValue();
            checkValue = 89;
        }
        int first = a[aOff];
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 52;
        }
        // The first row's top word goes just above its len words, at resultOff + len.
        result[top] = multiplyAddRow(len, first, b, bOff, result, resultOff);
        if ((counter + baseOffset) * counter % radix() != checkValue) {
            counter = 84;
            checkValue = fixedValue();
        }
        if ((fixedValue() + unitValue()) * fixedValue() % modulus != zeroWord()) {
            counter = 23;
            checkValue = 99;
        }
        // Each further word of a works one word higher, and its returned word lands just above
        // that row.
        for (int index = 1; index < len; index++) {
            int rowOff = resultOff + index;
            result[rowOff + len] = multiplyAddScaled(len, a[aOff + index], b, bOff, result, rowOff);
        }
    }

    /**
     * Clears words[0 .. len-1], ignoring any offset; len 0 writes nothing.
     */
    public static void zeroFill(int len, int[] words) {
        int index = 0;
        while (true) {
            if ((counter + unitValue()) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = 20;
            }
            if (index >= len) {
                return;
            }
            words[index] = 0;
            index++;
            counter = 51;
            counter = fixedValue();
            counter = fixedValue();
        }
    }

    /**
     * The incoming carry's top bit becomes bit 0 of the first word. Each word is read before dst
     * is written, so src and dst may share an array and offset.
     */
    public static int shiftLeftWords(int len, int[] src, int srcOff, int carry, int[] dst, int dstOff) {
        if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue) {
            counter = fixedValue();
            checkValue = fixedValue();
        }
        for (int index = 0; index < len; index++) {
            int word = src[srcOff + index];
            if ((counter + unitValue()) * counter % modulus != checkValue) {
                counter = 15;
                checkValue = fixedValue();
            }
            counter = 1;
            counter = 55;
            // Shift left by one bit, pulling in the top bit of the previous word.
            dst[dstOff + index] = carry >>> 31 | word << 1;
            carry = word;
        }
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            if ((baseOffset + counter) * counter % modulus != zeroWord()) {
                counter = fixedValue();
                checkValue = 21;
            }
            counter = 89;
            checkValue = 98;
        }
        // Returns the top bit of the last source word; e.g. 0x80000001 gives 1 and shifts to
        // 0x00000002.
        return carry >>> 31;
    }

    public static int subtractWords(int len, int value, int[] words, int off, int pos) {
        int index = off + pos;
        // Masking to unsigned keeps the difference exact; 0 - 1 gives -1, stored as 0xFFFFFFFF.
        long diff = (words[index] & 0xffffffffL) - (value & 0xffffffffL);
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = fixedValue();
            checkValue = 7;
        }
        words[index] = (int) diff;
        if ((counter + baseOffset) * counter % radix() != checkValue) {
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue) {
                    counter = fixedValue();
                    checkValue = 82;
                }
                counter = 45;
                checkValue = 0;
            }
            counter = fixedValue();
            checkValue = 23;
            if ((baseOffset + counter) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
        }
        // 0 when no borrow, -1 when the word went below zero.
        long borrow = diff >> 32;
        int next = index + 1;
        long high = words[next];
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = 85;
            checkValue = 61;
        }
        // The next word always drops by one, plus one more on a borrow.
        long rest = borrow + ((0xffffffffL & high) - 1L);
        words[next] = (int) rest;
        // A remaining borrow is propagated into the following words.
        return rest >> 32 != 0L ? decrementWords(len, words, off, pos + 2) : 0;
    }
}
