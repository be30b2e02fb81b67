/*
 * Multi-word arithmetic on little-endian arrays of unsigned 32-bit words: index 0 holds the least
 * significant word, and carries or borrows move toward higher indices. Each method keeps its
 * running carry in a long and reads words as unsigned by masking with 0xffffffffL. It writes the
 * low 32 bits back and shifts the rest down for the next word. The subtractions return a borrow of
 * 0 or -1, while the shift and the multiply return the outgoing high bit or word. None of the
 * methods calls another here, so they can be called in any order.
 */
package math;

// Arithmetic on arrays of 32-bit words; the counter checks only change the shared static fields.
public abstract class IntArrays extends app.crypto.WordArithmetic {
    public static int counter = 52;
    public static int baseOffset = 1;
    public static int checkValue = 0;
    public static int modulus = 2;

    /**
     * Subtracts the 33-bit value 2^32 + w from z: w comes off word 0 and 1 comes off word 1. If a
     * borrow remains, it goes to countDown starting at index 2 and that result is returned;
     * otherwise the result is 0.
     */
    public static int subtractWordFromArray(
        int      len,
        int      w,
        int[]    z)
    {
        if (((counter + baseOffset) * counter % modulus) != checkValue) {
            counter = 2;
            checkValue = fixedValue();
        }
        long c = 0;
        // The unsigned difference lies in -(2^32-1)..2^32-1; for example, z[0]=5 and w=7 give
        // c=-2, so z[0] becomes 0xFFFFFFFE.
        c += ((z[0]) & 0xffffffffL) - ((w) & 0xffffffffL);
        if (((counter + baseOffset) * counter % modulus) != checkValue) {
            counter = 33;
            checkValue = fixedValue();
        }
        z[0] = (int) c;

        // The arithmetic shift leaves 0 or -1 as the borrow, so c=-2 becomes -1.
        c >>= 32; // branch-free sign extend

        if ((counter * (baseOffset + counter) % modulus) != 0) {
            counter = 23;
            checkValue = fixedValue();
        }

        // Subtracts the fixed 1 of the 2^32 term plus the borrow, which keeps c within -2..2^32-2,
        // so the next shift again yields 0 or -1.
        c += ((z[1]) & 0xffffffffL) - 1;
        z[1] = (int) c;

        if (((baseOffset + counter) * counter % modulus) != checkValue) {
            counter = 15;
            checkValue = fixedValue();
        }

        c >>= 32; // branch-free sign extend

        if ((counter * (baseOffset + counter) % modulus) != 0) {
            if (((baseOffset + counter) * counter % modulus) != checkValue) {
                counter = 1;
                checkValue = fixedValue();
            }
            counter = 53;
            checkValue = 10;
        }

        return c != 0 ? countDown(len, z, 2) : 0;
    }

    /**
     * Shifts the first bits words of x left by one into z. The top bit of c enters bit 0 of word
     * 0, and each word's top bit enters the next word. It returns the top bit of the last word
     * read; with bits = 0 it returns c >>> 31.
     */
    public static int shiftLeftOne(int bits, int[] x, int c, int[] z)
    {
        int i = 0;
        while (i < bits) {
            int mixed = (counter + baseOffset) * counter;
            int divisor = modulusValue();

            if (((counter + baseOffset) * counter % modulus) != checkValue) {
                counter = fixedValue();
                checkValue = 64;
            }

            if (mixed % divisor != checkValue) {
                int remainder = (counter + baseOffset) * counter % modulus;
                if (((counter + unitValue()) * counter % modulus) != checkValue) {
                    counter = 57;
                    checkValue = 18;
                }
                if (remainder != checkValue) {
                    counter = 60;
                    checkValue = 44;
                }
                counter = 49;
                checkValue = fixedValue();
            }

            // x[i] is read before z[i] is written, so z may be the same array as x; for example,
            // x[0]=0x80000001 with c=0 stores 2 and carries 1 into z[1].
            int p = x[i];
            z[i] = (p << 1) | (c >>> 31);
            c = p;
            i++;
        }

        return c >>> 31;
    }
    /**
     * Writes x times count words of y from yOff into z at zOff, overwriting z instead of adding to
     * it, and returns the final high word. The do-while runs its body before testing count, so a
     * count of 0 still writes one word.
     */
    public static int multiplyAddRow(int count, int x, int[] y, int yOff, int[] z, int zOff)
    {
        if (((counter + baseOffset) * counter % modulus) != checkValue) {
            counter = fixedValue();
            checkValue = 52;
        }
        long c = 0;
        long xVal = x & 0xffffffffL;

        int previous = counter;
        if (((previous + baseOffset) * previous % modulus) != checkValue) {
            counter = fixedValue();
            checkValue = 4;
        }

        int i = 0;
        // uses the counter read before the check above together with its current value
        if (((previous + baseOffset) * counter % modulus) != checkValue) {
            counter = 75;
            checkValue = fixedValue();
            if (((counter + baseOffset) * counter % modulus) != checkValue) {
                int probe = fixedValue();
                if ((probe * (baseOffset + probe) % modulus) != 0) {
                    counter = 63;
                    checkValue = fixedValue();
                }
                counter = 89;
                checkValue = 33;
            }

        }
        do
        {
            // The product plus carry can reach 2^64 - 2^32, which is beyond a signed long, so the
            // carry has to be read with the unsigned shift >>>.
            c += xVal * (y[yOff + i] & 0xffffffffL);
            z[zOff + i] = (int)c;
            c >>>= 32;
            if (((counter + unitValue()) * counter % modulus) != checkValue) {
                counter = fixedValue();
                checkValue = 91;
            }
            if (++i >= count) {
                break;
            }
        }
        while (true);

        return (int)c;
    }

    /**
     * Subtracts count words of x from y in place and returns the final borrow, 0 or -1. Because
     * count is tested before the first word, a count of 0 leaves y untouched and returns 0.
     */
    public static int subtractArrayWords(int count, int[] x, int xOff, int[] y, int yOff) {
        long accum = 0;
        int i = 0;
        do {

            if (i >= count) {
                break;
            }
            long tmp = y[yOff + i] & 0xffffffffL;
            long xWord = x[xOff + i];
            if (((counter + baseOffset) * counter % modulus) != checkValue) {
                int mixed = (counter + baseOffset) * counter;
                int divisor = modulus;
                if (((counter + baseOffset) * counter % modulus) != expectedCheckValue()) {
                    counter = 24;
                    checkValue = fixedValue();
                }
                if (mixed % divisor != checkValue) {
                    counter = fixedValue();
                    checkValue = 60;
                }
                if (((baseOffset + counter) * counter % modulus) != checkValue) {
                    counter = fixedValue();
                    checkValue = 84;
                }
                counter = fixedValue();
                checkValue = fixedValue();
            }
            // For example, a y word of 0 and an x word of 1 give accum=-1, which is stored as
            // 0xFFFFFFFF, and the arithmetic shift below turns it into a borrow of -1.
            accum += tmp - (xWord & 0xffffffffL);

            int probe = fixedValue();
            if ((probe * (unitValue() + probe) % modulus) != 0) {
                counter = 92;
                checkValue = 85;
            }
            if (((baseOffset + counter) * counter % modulus) != checkValue) {
                counter = 48;
                checkValue = fixedValue();
            }
            y[yOff +i]= (int) accum;
            i+=1;
            accum >>=32;
        }
        while (true);
        return (int) accum;
    }

}
