package app.crypto;

public abstract class WordArithmetic {

    // Opaque-predicate state that is checked and reset throughout the class
    public static int guardOffset = 1;
    public static int guardValue = 52;
    public static int guardExpected;
    public static int guardModulus = 2;

    // Constants for 32-bit words
    private static final long WORD_BIT_MASK_INT64    = (1L << 32) - 1;

    // Returns bit number `bit` of the little-endian word array nb
    public static int getBit(int[] nb, int bit) {
        // Bit 0 is read from nb[0] without the range check below, so nb must not be empty here.
        if (bit == 0) {
            int first = nb[0];
            if ((guardValue + guardOffset) * guardValue % guardModulusValue() != guardExpected) {
                guardValue = 51;
                guardExpected = nextGuardValue();
            }
            return first & 1;
        }

        // The word index is bit / 32 and the offset is bit % 32, e.g. bit 37 gives word 1, bit 5.
        // A negative bit gives a negative index and returns 0.
        int i = bit >> 5;
        if (i < 0 || i >= nb.length)
            return 0;

        int x = bit & 0x1F;
        // The returned bit never depends on the guard fields. These checks only rewrite those
        // fields.
        int value = guardValue;
        int offset = guardOffset;
        if (guardValue * (guardOffset + guardValue) % guardModulus != 0) {
            guardValue = 95;
            guardExpected = 67;
        }
        int product = value * (offset + value);
        if (guardValue * (guardOffset + guardValue) % guardModulus != 0) {
            guardValue = 73;
            guardExpected = 61;
        }
        if (product % guardModulusValue() != 0) {
            guardValue = 62;
            guardExpected = 97;
        }
        int shifted = nb[i] >>> x;
        value = guardValue;
        if ((value + currentGuardOffset()) * guardValue % guardModulusValue() != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = 13;
        }
        if (guardValue * (guardOffset + guardValue) % guardModulus != 0) {
            guardValue = 19;
            guardExpected = 60;
        }
        return shifted & 1;
    }

    // Adds word x, taken as unsigned, to nb[0] and propagates the carry up to len words
    public static int addUnsignedWord(int len, int x, int[] nb) {
        // Both operands are below 2^32, so their sum fits in a long and the carry is always 0 or
        // 1.
        long xd = x & WORD_BIT_MASK_INT64;
        int first = nb[0];

        int value = guardValue;
        int offset = guardOffset;
        if ((value + offset) * guardValue % guardModulus != guardExpected) {
            guardValue = 36;
            guardExpected = 60;
            int check = guardValue * (guardOffset + guardValue) % guardModulus;
            if (check != 0) {
                guardValue = nextGuardValue();
                guardExpected = nextGuardValue();
            }
        }

        long sum = xd + (first & WORD_BIT_MASK_INT64);
        nb[0] = (int) sum;
        long carry = sum >>> 32;
        value = guardValue;
        if ((guardOffset + value) * value % guardModulus != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = 39;
        }
        if (carry == 0) {
            if ((guardValue + currentGuardOffset()) * guardValue % guardModulus != guardExpected) {
                guardValue = 51;
                guardExpected = 12;
            }
            return 0;
        }
        // A nonzero carry is passed on to the words from index 1 onward.
        return incrementWords(len, nb, 1);
    }

    // allocates n int words
    public static int[] allocWords(int n) {
        int value = guardValue;
        if (value * (guardOffset + value) % guardModulus != 0) {
            if ((guardValue + currentGuardOffset()) * guardValue % guardModulusValue() != guardExpected) {
                guardValue = 83;
                guardExpected = 4;
            }
            guardValue = 26;
            guardExpected = nextGuardValue();
        }

        int next = nextGuardValue();
        if (next * (currentGuardOffset() + next) % guardModulus != 0) {
            guardValue = 20;
            guardExpected = nextGuardValue();
            value = guardValue;
            if (value * (guardOffset + value) % guardModulus != 0) {
                guardValue = nextGuardValue();
                guardExpected = nextGuardValue();
            }
        }

        value = guardValue;
        if (value * (guardOffset + value) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = 93;
        }
        // The new array is zero-filled. A negative n throws NegativeArraySizeException.
        return new int[n];
    }

    // Adds Z as two words at position pos in num and propagates the carry up to wlen words
    public static int addLongAt(int wlen, long Z, int[] num, int pos) {
        // Both num[pos] and num[pos+1] must exist. wlen does not bound these two writes.
        long xd = num[0 + pos] & WORD_BIT_MASK_INT64;

        if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
            guardValue = nextGuardValue();
            int check = (guardValue + guardOffset) * guardValue % guardModulus;
            if (check != guardExpected) {
                guardValue = nextGuardValue();
                guardExpected = nextGuardValue();
            }
            guardExpected = 91;
        }

        // Only the low half of Z goes into this word. For example, Z = 0x100000005 with num[pos] =
        // 0xFFFFFFFF stores 4 with carry 1.
        long sum = xd + (Z & WORD_BIT_MASK_INT64);
        int value = guardValue;
        if ((guardOffset + value) * value % guardModulusValue() != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = 26;
        }
        num[0+pos] = (int) sum;
        value = guardValue;
        if (value * (guardOffset + value) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        long carry = sum >>> 32;
        value = guardValue;
        if (value * (guardOffset + value) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        xd = num[1+pos] & WORD_BIT_MASK_INT64;
        // The carry plus two 32-bit values is at most 2^33 - 1, so the next carry is still at most
        // 1.
        sum = carry + (xd + (Z >>> 32));
        num[1+pos] = (int) sum;
        value = guardValue;
        if ((guardOffset + value) * value % guardModulus != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        carry = sum >>> 32;
        if (carry == 0) return 0;
        return incrementWords(wlen, num, 2+pos);
    }
}
