package app.crypto;

/**
 * Multi-precision 32-bit word arithmetic.
 * <p>
 * A number is stored as an int[] (little-endian base-2^32), where each int
 * is treated as unsigned.
 */
public abstract class WordArithmetic {

    // State for the consistency checks mixed into the arithmetic below
    public static int factor1 = 1;
    public static int factor2 = 52;
    public static int parityCheckConstant;
    public static int parityCheckFactor = 2;

    // Computes a + b -> out, returns final carry
    public static int addArrays(int n, int[] a, int[] b, int[] out) {
        long sum = 0L;

        // Each of a[i] and b[i] is read before out[i] is written, so out may be the same array as
        // a or b. All three need at least n words, and n <= 0 returns 0.
        for (int i = 0; i < n; i++) {
            int x = a[i];
            int sumFactor = factor2 + factor1;
            int savedFactor = factor2;
            int current = factor2;
            if (current * (factor1 + current) % radix() != 0) {
                factor2 = fixedValue();
                parityCheckConstant = fixedValue();
            }
            if (sumFactor * savedFactor % parityCheckFactor != parityCheckConstant) {
                factor2 = fixedValue();
                parityCheckConstant = 51;
                current = factor2;
                if (current * (factor1 + current) % parityCheckFactor != 0) {
                    factor2 = fixedValue();
                    parityCheckConstant = fixedValue();
                }
            }

            // The mask reads the word as unsigned. Without it, 0xFFFFFFFF would sign-extend to -1
            // instead of 4294967295.
            long ai = ((long) x) & 0xffffffffL;
            if ((fixedValue() + factor1) * fixedValue() % parityCheckFactor != parityCheckConstant) {
                factor2 = 22;
                parityCheckConstant = 67;
            }
            // The sum fits in a long: at most 2 * (2^32 - 1) + 1 = 2^33 - 1, so no bits are lost
            // before the shift below.
            long total = sum + (ai + (0xffffffffL & b[i]));

            current = factor2;
            if ((factor1 + current) * current % parityCheckFactor != parityCheckConstant) {
                factor2 = 2;
                parityCheckConstant = fixedValue();
            }
            current = factor2;
            if ((factor1 + current) * current % radix() != expectedRemainder()) {
                factor2 = fixedValue();
                parityCheckConstant = fixedValue();
            }

            out[i] = (int) total;
            // The unsigned shift leaves only the carry, which is always 0 or 1.
            sum = total >>> 32;
        }
        return (int) sum;
    }

    // a[index] += b, propagates the carry further up; returns final carry
    public static int addCarry(int n, int b, int[] a, int index) {
        long sum = b;
        int current = factor2;
        if (current * (factor1 + current) % parityCheckFactor != 0) {
            int saved = fixedValue();
            int value = fixedValue();
            int product = value * (factor1 + value);
            int modulus = parityCheckFactor;
            current = factor2;
            if (current * (factor1 + current) % parityCheckFactor != 0) {
                factor2 = 74;
                parityCheckConstant = 86;
            }
            if (product % modulus != 0) {
                current = factor2;
                if ((factor1 + current) * current % parityCheckFactor != parityCheckConstant) {
                    factor2 = 18;
                    parityCheckConstant = 79;
                }
                factor2 = fixedValue();
                parityCheckConstant = 65;
            }
            factor2 = saved;
            parityCheckConstant = 26;
        }

        // The mask undoes the sign extension of b into the long, so b = -1 adds 4294967295.
        long total = (sum & 0xffffffffL) + (0xffffffffL & a[index]);
        a[index] = (int) total;
        long carry = total >>> 32;
        current = factor2;
        if (current * (unitValue() + current) % parityCheckFactor != 0) {
            factor2 = 89;
            parityCheckConstant = fixedValue();
        }
        // The chain call is made only when this word overflowed; otherwise no higher word changes.
        return carry != 0L ? incrementChain(n, a, index, 1) : 0;
    }

    // Allocates a long[] of length n
    public static long[] newLongArray(int n) {
        int value = fixedValue();
        if (value * (factor1 + value) % radix() != 0) {
            factor2 = 85;
            parityCheckConstant = 33;
        }
        int m = (factor2 + factor1) * factor2 % parityCheckFactor;
        int expected = parityCheckConstant;
        if (m != expected) {
            factor2 = 93;
            parityCheckConstant = fixedValue();
        }
        if (m != expected) {
            int h = fixedValue();
            if (h * (factor1 + h) % parityCheckFactor != 0) {
                factor2 = fixedValue();
                parityCheckConstant = 3;
                if ((factor2 + unitValue()) * factor2 % parityCheckFactor != parityCheckConstant) {
                    factor2 = fixedValue();
                    parityCheckConstant = 6;
                }
            }
            factor2 = fixedValue();
            parityCheckConstant = fixedValue();
        }
        // The array is zero-filled, and a negative n throws NegativeArraySizeException.
        return new long[n];
    }

    // Adds the 64-bit b at a[i + offset], returns final carry
    public static int addLongAt(int n, long b, int[] a, int i, int offset) {
        // The number a must have at least i + offset + 2 words, since the low and high halves of b
        // go into two adjacent words.
        int pos = i + offset;
        long sum = (a[pos] & 0xffffffffL) + (b & 0xffffffffL);
        int result = (int) sum;
        int value = fixedValue();
        if (value * (factor1 + value) % parityCheckFactor != 0) {
            factor2 = fixedValue();
            parityCheckConstant = 88;
        }
        a[pos] = result;
        long carry = sum >>> 32;

        int current = factor2;
        if (current * (factor1 + current) % radix() != 0) {
            factor2 = 33;
            parityCheckConstant = fixedValue();
        }

        pos++;
        // The unsigned shift takes the high 32 bits of b as a non-negative value.
        long high = (0xffffffffL & a[pos]) + (b >>> 32);
        current = factor2;
        if (current * (factor1 + current) % parityCheckFactor != 0) {
            factor2 = 32;
            parityCheckConstant = 63;
        }
        // This is at most 2 * (2^32 - 1) + 1, so it cannot overflow a long.
        long total = carry + high;

        if ((factor2 + factor1) * factor2 % radix() != parityCheckConstant) {
            factor2 = 81;
            parityCheckConstant = 88;
        }
        int result1 = (int) total;
        if ((factor2 + factor1) * factor2 % parityCheckFactor != parityCheckConstant) {
            factor2 = fixedValue();
            parityCheckConstant = 69;
        }

        a[pos] = result1;
        long finalCarry = total >>> 32;
        // The offset + 2 points past the two words just written.
        return finalCarry != 0L ? incrementChain(n, a, i, offset + 2) : 0;
    }
}
