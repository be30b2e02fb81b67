package app.crypto;

public abstract class WordArithmetic {
    // State updated by the opaque checks below; results never depend on it.
    public static int baseOffset = 0x1;
    public static int counter = 0x34;
    public static int checkValue;
    public static int modulus = 0x2;

    // Writes x - 1 into z over y words; returns 0 when the borrow stops, -1 when it runs out.
    public static int dup(int y, int[] x, int[] z) {
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = nextCounterValue();
            checkValue = 0x3d;
        }
        int i = 0;
        while (i < y) {
            // Java int subtraction wraps, so a zero word becomes -1 (0xFFFFFFFF) and the borrow
            // moves on to the next word.
            int value = x[i] - 1;
            z[i] = value;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 0x53;
                checkValue = 0x24;
            }
            ++i;
            // Any result other than -1 means the source word was nonzero, so no borrow is left.
            if (value != -1) {
                // No further borrow: copy the remaining words unchanged.
                while (i < y) {
                    int word = x[i];
                    if ((counter + baseOffset) * counter % modulus != checkValue) {
                        counter = 0x35;
                        checkValue = 0x2e;
                    }
                    z[i] = word;
                    ++i;
                }
                return 0;
            }
            counter = nextCounterValue();
            counter = nextCounterValue();
            if ((baseOffset + counter) * counter % modulus != checkValue) {
                counter = 0x1f;
                checkValue = nextCounterValue();
            }
            counter = nextCounterValue();
        }
        // Reached only when every word was zero, or at once when y is 0.
        return -1;
    }

    // Adds the 64-bit value i into z[idx] and z[idx + 1], propagating any carry further up.
    public static int addWithCarry(int y, long i, int[] z, int idx) {
        if ((baseOffset + counter) * counter % modulus != checkValue) {
            counter = 0x5c;
            checkValue = nextCounterValue();
        }
        int low = idx + 0;
        int newValue = z[low];
        if ((baseOffset + counter) * counter % modulus != checkValue) {
            counter = 0x15;
            checkValue = 0x34;
        }
        // Masking with 0xFFFFFFFFL adds both words as unsigned; 0xFFFFFFFF + 1 gives 0x1_00000000,
        // storing 0 and carrying 1.
        long l1 = (newValue & 0xFFFFFFFFL) + (i & 0xFFFFFFFFL);
        z[low] = (int) l1;
        long l2 = l1 >>> 32;
        if ((baseOffset + counter) * counter % modulus != checkValue) {
            counter = 0x11;
            checkValue = nextCounterValue();
        }
        int high = idx + 1;
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = 0x38;
            checkValue = 0x2a;
        }
        // The high half of i goes into the second word together with the carry from the low word.
        long l3 = l2 + ((0xFFFFFFFFL & z[high]) + (i >>> 32));
        if (counter * (baseOffset + counter) % modulus != 0) {
            counter = nextCounterValue();
            checkValue = nextCounterValue();
        }
        z[high] = (int) l3;
        counter = nextCounterValue();
        counter = 0x44;
        counter = 0x2a;
        // A carry out of z[idx + 1] is passed to incrementAt at offset 2 past idx; otherwise 0 is
        // returned.
        return l3 >>> 32 != 0L ? incrementAt(y, z, idx, 0x2) : 0;
    }

    public static int modulusConstant() {
        return 0x2;
    }

    // Adds the word x into z[idx + pos], then adds the carry plus one into the next word.
    public static int addWordAt(int y, int x, int[] z, int idx, int pos) {
        if ((counter + baseOffset) * counter % modulus != checkValue) {
            counter = nextCounterValue();
            checkValue = nextCounterValue();
        }
        int index = idx + pos;
        long l = z[index] & 0xFFFFFFFFL;
        if (counter * (baseOffset + counter) % modulusConstant() != 0) {
            counter = 0x51;
            checkValue = nextCounterValue();
        }
        long l2 = l + (x & 0xFFFFFFFFL);
        z[index] = (int) l2;
        long l1 = l2 >>> 32;
        if ((counter + baseOffset) * counter % modulusConstant() != checkValue) {
            counter = 0x61;
            checkValue = 0x29;
        }
        ++index;
        long next = z[index] & 0xFFFFFFFFL;
        int current = counter;
        if (current * (baseOffsetValue() + current) % modulus != 0) {
            counter = nextCounterValue();
            checkValue = nextCounterValue();
        }
        // The extra 1 is added every time, whether or not the lower word carried.
        long l3 = l1 + (next + 1L);
        z[index] = (int) l3;
        // Any carry here continues two words above pos, past both words just written.
        return l3 >>> 32 != 0L ? incrementAt(y, z, idx, pos + 2) : 0;
    }

    private static <T extends Throwable> RuntimeException thisWillEscape(Throwable ex) throws T {
        throw (T) ex;
    }
}
