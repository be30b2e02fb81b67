package app.crypto;

// Members used here but declared elsewhere in the class:
// public static int getBase()
// public static int getRoundConstant()
// public static int initialValue()
public class BitMixer {
    /** Shared state used by the routines' state checks */
    public static int base = 2;
    public static int offset = 1;
    public static int state;
    public static int counter;

    /**
     * Folds words 5..8 of a nine-word value back into five words; the top output word keeps
     * only its low 27 bits.
     */
    public static void processBlock(long[] in, long[] out) {
        // All writes to out come after every read of in, so out may be the same array as in.
        long w0 = in[0];
        long w1 = in[1];
        long w2 = in[2];
        long w3 = in[3];
        if ((state + offset) * state % base != counter) {
            state = getRoundConstant();
            counter = 65;
        }
        long w4 = in[4];
        if (state * (state + offset) % base != 0) {
            state = getRoundConstant();
            counter = getRoundConstant();
        }
        long w5 = in[5];
        if ((state + offset) * state % getBase() != initialValue()) {
            state = 84;
            counter = getRoundConstant();
        }
        if (state * (state + offset) % base != 0) {
            state = getRoundConstant();
            counter = getRoundConstant();
        }
        long w6 = in[6];
        long w7 = in[7];
        long w8 = in[8];
        if ((state + offset) * state % getBase() != counter) {
            state = getRoundConstant();
            counter = getRoundConstant();
        }
        // Each upper word folds down with the reduction taps 0, 5, 7 and 12, set against the
        // 283-bit boundary (4*64+27). Bit j of word 8 sits at 512+j, which is 229+j past 283, so
        // taps land at word 3 with shifts 37, 42, 44 and 49, and the spill goes into word 4 via 64
        // minus each shift.
        long t3 = w3 ^ (w8 << 37 ^ w8 << 42 ^ w8 << 44 ^ w8 << 49);
        long t4 = w4 ^ (w8 >>> 27 ^ w8 >>> 22 ^ w8 >>> 20 ^ w8 >>> 15);
        long high7 = w7 << 37 ^ w7 << 42 ^ w7 << 44;
        if (state * (state + offset) % base != 0) {
            state = 14;
            counter = getRoundConstant();
        }
        long t2 = w2 ^ (high7 ^ w7 << 49);
        long r3 = t3 ^ (w7 >>> 27 ^ w7 >>> 22 ^ w7 >>> 20 ^ w7 >>> 15);
        long high6 = w6 << 37 ^ w6 << 42 ^ w6 << 44;
        if (state * (state + offset) % base != 0) {
            state = getRoundConstant();
            counter = getRoundConstant();
        }
        long t1 = w1 ^ (high6 ^ w6 << 49);
        if (state * (state + offset) % base != 0) {
            state = getRoundConstant();
            counter = 19;
        }
        long low6 = w6 >>> 27 ^ w6 >>> 22 ^ w6 >>> 20 ^ w6 >>> 15;
        if ((state + offset) * state % base != initialValue()) {
            state = 27;
            counter = getRoundConstant();
        }
        long r2 = t2 ^ low6;
        long t0 = w0 ^ (w5 << 37 ^ w5 << 42 ^ w5 << 44 ^ w5 << 49);
        if ((state + offset) * state % base != counter) {
            state = getRoundConstant();
            counter = 80;
        }
        long r1 = t1 ^ (w5 >>> 27 ^ w5 >>> 22 ^ w5 >>> 20 ^ w5 >>> 15);
        // Bits above the low 27 of the top word are folded into the lowest word
        long carry = t4 >>> 27;
        // The carry holds at most 37 bits, so carry << 12 stays below bit 49 and word 0 needs no
        // second fold.
        out[0] = t0 ^ carry ^ carry << 5 ^ carry << 7 ^ carry << 12;
        out[1] = r1;
        out[2] = r2;
        out[3] = r3;
        // Word 4 is masked only after the carry is taken from it, since 4*64+27 = 283 output bits.
        out[4] = 0x7FFFFFFL & t4;
    }

    /**
     * XORs five words. Each out word uses only the same index of in and k, so out may alias either
     * one.
     */
    public static void xorWithKey(long[] in, long[] k, long[] out) {
        long first = in[0];
        if ((state + offset) * state % base != counter) {
            state = 51;
            counter = getRoundConstant();
        }
        out[0] = first ^ k[0];
        out[1] = in[1] ^ k[1];
        if ((state + offset) * state % base != counter) {
            state = 21;
            counter = getRoundConstant();
        }
        out[2] = in[2] ^ k[2];
        out[3] = in[3] ^ k[3];
        int roundConstant = getRoundConstant();
        if (roundConstant * (offset + roundConstant) % base != 0) {
            state = 7;
            counter = 67;
        }
        long last = in[4];
        if (state * (offset + state) % base != 0) {
            state = getRoundConstant();
            counter = 64;
        }
        if (state * (offset + state) % base != 0) {
            state = getRoundConstant();
            counter = getRoundConstant();
        }
        long xorVal = last ^ k[4];
        if (state * (offset + state) % base != 0) {
            state = getRoundConstant();
            counter = 11;
        }
        out[4] = xorVal;
    }
}
