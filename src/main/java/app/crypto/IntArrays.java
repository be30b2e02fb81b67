/*
 * Word-level multi-precision arithmetic on little-endian int and long arrays: a
 * multiply-accumulate pass over rows, subtracting a 64-bit value with borrow, a one-bit right
 * shift, a multi-bit left shift of longs, and helpers for two-long values. All methods are static
 * and independent. Interleaved guard checks read and overwrite the shared counter and checkValue
 * fields, but no arithmetic result here ever reads those fields.
 */
package app.crypto;

import java.math.BigInteger;

// This file holds one part of the IntArrays class: the word-level array arithmetic routines.
// Members used here and declared in other parts of the class:
//   public static int fixedValue()
//   public static int unitValue()
//   public static int multiplyAddScaled(int len, int i1, int[] a, int off, int[] b, int idx)
//   public static int decrementWords(int len, int[] a, int off, int count)
//   public static int zeroWord()
//   public static int radix()
public abstract class IntArrays extends WordArithmetic {
    // Shared state read and rewritten by the guard checks in every method.
    public static int baseOffset = 1;
    public static int counter = 52;
    public static int checkValue;
    public static int modulus = 2;

    /**
     * Adds each row result of multiplyAddScaled, plus the running carry, into out[i + len]
     * and returns the final carry.
     */
    public static int multiplyRow(int len, int[] a, int[] b, int[] out) {
        // Holds the carry between rows; after each step it is the upper half of a sum of at most
        // three 32-bit values, so it never exceeds 2.
        long carry = 0L;

        // The loop has no condition of its own and ends only through the return when i reaches
        // len.
        for (int i = 0; ; ++i) {
            int current = counter;
            final int check = current * (unitValue() + current) % modulus;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 97;
                checkValue = fixedValue();
            }
            if (check != 0) {
                counter = 19;
                checkValue = fixedValue();
            }
            if (i >= len) {
                return (int) carry;
            }
            // Masking treats the returned word as unsigned, so a negative int is not sign-extended
            // into the sum.
            final long product = multiplyAddScaled(len, a[i], b, 0, out, i) & 0xffffffffL;
            final int index = i + len;

            if (counter * (baseOffset + counter) % radix() != 0) {
                counter = fixedValue();
                checkValue = 37;
                current = counter;
                if ((baseOffset + current) * current % modulus != 0) {
                    counter = fixedValue();
                    checkValue = 61;
                }
                if (current * (unitValue() + current) % modulus != 0) {
                    counter = 23;
                    checkValue = 36;
                }
            }
            // Adds all three terms as unsigned; for example product 0xFFFFFFFF, carry 1 and out
            // word 0xFFFFFFFF give 0x1FFFFFFFF.
            final long sum = product + (carry + (0xffffffffL & out[index]));
            if ((counter + baseOffset) * counter % modulus != zeroWord()) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            out[index] = (int) sum;
            // Continuing that example, out[index] keeps 0xFFFFFFFF and the carry becomes 1.
            carry = sum >>> 32;
        }
    }

    /**
     * Subtracts the 64-bit start from the two words at offset[num] and offset[num + 1], low word
     * first; loopCount is used only when a borrow leaves those words.
     */
    public static int subtractFromArray(int loopCount, long start, int[] offset, int num) {
        switch (counter * (baseOffset + counter) % radix()) {
            case 0:
                break;
            default:
                counter = fixedValue();
                checkValue = 50;
                break;
        }
        // Signed difference of two unsigned words; the arithmetic shift that follows yields -1 on
        // borrow and 0 otherwise, e.g. 0 - 1 stores 0xFFFFFFFF and leaves -1.
        long diff = (offset[num + 0] & 0xffffffffL) - (start & 0xffffffffL);
        offset[0 + num] = (int) diff;
        diff >>= 32L;
        switch (counter * (baseOffset + counter) % modulus) {
            case 0:
                break;
            default:
                counter = fixedValue();
                checkValue = fixedValue();
                break;
        }
        // The high word subtracts the top half of start and adds in the borrow left from the low
        // word.
        diff += (0xffffffffL & offset[1 + num]) - (start >>> 32L);
        offset[1 + num] = (int) diff;
        switch (counter * (baseOffset + counter) % modulus) {
            case 0:
                break;
            default:
                counter = 33;
                checkValue = fixedValue();
                break;
        }
        diff >>= 32L;
        switch (counter * (baseOffset + counter) % modulus) {
            case 0:
                break;
            default:
                counter = 6;
                checkValue = 80;
                break;
        }
        // A nonzero remainder means the borrow ran out of the two words, so it is passed to
        // decrementWords with the array, num and 2, and that result is returned.
        if (diff != 0L) {
            return decrementWords(loopCount, offset, num, 2);
        }
        final int fixed = fixedValue();
        final int check = fixed * (baseOffset + fixed) % modulus;
        switch (counter * (baseOffset + counter) % modulus) {
            case 0:
                break;
            default:
                counter = fixedValue();
                checkValue = 25;
                break;
        }
        switch (check) {
            case 0:
                break;
            default:
                counter = fixedValue();
                checkValue = fixedValue();
                break;
        }
        return 0;
    }

    /**
     * Shifts the a words of b right by one bit into num, from the top word down, with the low bit
     * of c entering bit 31 of the top word; when a is zero or less nothing is written.
     */
    public static int shiftRightArray(int a, int[] b, int c, int[] num) {
        while (--a >= 0) {
            final int word = b[a];
            // For example c = 1 and word = 0x2 store 0x80000001.
            final int store = c << 31 | word >>> 1;
            switch (counter * (baseOffset + counter) % modulus) {
                case 0:
                    break;
                default:
                    counter = fixedValue();
                    checkValue = fixedValue();
                    break;
            }
            num[a] = store;
            // Keeps the current word so its low bit moves into the next lower word; because each
            // index is read before it is written, num may be b.
            c = word;
        }
        if ((counter + baseOffset) * counter % modulus != zeroWord()) {
            counter = fixedValue();
            checkValue = 31;
            switch (counter * (baseOffset + counter) % modulus) {
                case 0:
                    break;
                default:
                    counter = 63;
                    checkValue = fixedValue();
                    break;
            }
        }
        // Returns the bit shifted out of the lowest word, placed in bit 31.
        return c << 31;
    }

    /**
     * Copies len longs from a[fnum] into b[snum] shifted left by num bits, with the high bits of
     * cr filling the low bits of the first word.
     */
    public static long shiftLeftLongs(int len, long[] a, int fnum, int num, long cr, long[] b, int snum) {
        for (int i = 0; ; ++i) {
            if ((baseOffset + counter) * counter % radix() != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue) {
                counter = 25;
                checkValue = fixedValue();
            }
            // On exit returns the top num bits of the last source word; for num = 4 and cr =
            // 0xF000000000000000 this is 0xF.
            if (i >= len)
                return cr >>> -num;
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            final long crand = a[fnum + i];
            int ir = snum + i;
            // Java masks shift counts to six bits, so for num in 1..63 the shift by -num acts as a
            // shift by 64 - num.
            final long store = cr >>> -num | crand << num;
            b[ir] = store;
            final int fixed = fixedValue();
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = 10;
                checkValue = 57;
            }
            if ((fixed + baseOffset) * fixedValue() % modulus != checkValue) {
                switch (counter * (baseOffset + counter) % modulus) {
                    case 0:
                        break;
                    default:
                        counter = 56;
                        checkValue = 8;
                        break;
                }
                counter = fixedValue();
                checkValue = fixedValue();
            }
            cr = crand;
        }
    }

    // Two-word (128-bit) values in longs, lowest word first

    public static long[] create() {
        // Two words hold a 128-bit value.
        return new long[2];
    }

    /**
     * Four words, twice the width, e.g. for a full product.
     */
    public static long[] createExt() {
        return new long[4];
    }

    public static boolean equal(long[] x, long[] y) {
        return x[0] == y[0] && x[1] == y[1];
    }

    public static boolean isOne(long[] x) {
        return x[0] == 1L && x[1] == 0L;
    }

    public static boolean isZero(long[] x) {
        return x[0] == 0L && x[1] == 0L;
    }

    public static BigInteger toBigInteger(long[] x) {
        BigInteger v = BigInteger.ZERO;
        for (int i = x.length - 1; i >= 0; --i) {
            // Rebuilds each word as unsigned: valueOf alone would sign-extend, so the top 63 bits
            // and the low bit are added separately; a word of -1 becomes 2^64 - 1.
            v = v.shiftLeft(64).or(BigInteger.valueOf(x[i] >>> 1).shiftLeft(1)).or(BigInteger.valueOf(x[i] & 1L));
        }
        return v;
    }
}
