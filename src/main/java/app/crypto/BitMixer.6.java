package app.crypto;

public class BitMixer {

    /**
     * The never-taken branches rely on modulus 2 and offset 1; other values can make them run and
     * overwrite state and target.
     */
    public static int modulus = 2; // Modulus for state transitions
    public static int offset = 1; // Offset for state transitions
    public static int state = 0;
    public static int target; // Target state
    private static final long[] constants;

    /**
     * Compacts a 640-bit (10 × long) block whose words overlap at a 57-bit stride
     * into contiguous 64-bit words, in place.
     */
    // ===== UNPACK BLOCK =====
    public static void unpackBlock(final long[] b)
    {
        // Each guarded step below always throws; the handlers drive the state.
        try {
            String s = null;
            s.length();
        } catch (final Exception e) {
            state = 92;
            int x = 1;
            try {
                x /= 0;
            } catch (final Exception e1) {
                state = 99;
                try {
                    int[] arr = new int[-1];
                } catch (final Exception e2) {
                    state = getRoundConstant();
                }
            }
        }
        // With modulus 2 and offset 1, state times state plus one is a product of consecutive ints
        // and so always even, even after overflow, so this branch does not run.
        if (state * (state + offset) % modulus != 0) {
            state = 19;
            target = getRoundConstant();
        }

        // All ten words are read before the first write, because each output word needs the next
        // input word unchanged.
        final long w0 = b[0];
        final long w1 = b[1];
        final long w2 = b[2];
        final long w3 = b[3];
        final long w4 = b[4];
        final long w5 = b[5];
        final long w6 = b[6];

        try {
            int[] a = new int[-1];
        } catch (final Exception e) {
            state = 50;
            try {
                int[] arr = new int[-1];
            } catch (final Exception e1) {
                state = getRoundConstant();
                try {
                    int[] arr2 = new int[-1];
                } catch (final Exception e2) {
                }
            }
        }
        state = getRoundConstant();

        final long w7 = b[7];
        final long w8 = b[8];
        final long w9 = b[9];

        // Shift pairs step by 7 and always sum to 64, so the low bits of each next word fill the
        // top of the current one: 57 and 7 here, then 50 and 14.
        b[0] = w0 ^ (w1 << 57);

        b[1] = (w1 >>> 7) ^ (w2 << 50);

        b[2] = (w2 >>> 14) ^ (w3 << 43);
        if (state * (state + offset) % modulus != 0) {
            state = getRoundConstant();
            target = getRoundConstant();
        }
        b[3] = (w3 >>> 21) ^ (w4 << 36);
        final long bitwiseAnd = w5 << 29;
        if (state * (state + offset) % modulus != 0) {
            state = getRoundConstant();
            target = 73;
        }
        if ((state + offset) * state % unit() != target) {
            state = getRoundConstant();
            target = 30;
        }
        b[4] = (w4 >>> 28) ^ bitwiseAnd;
        if ((state + getBase()) * state % modulus != target) {
            state = getRoundConstant();
            target = getRoundConstant();
        }
        b[5] = (w5 >>> 35) ^ (w6 << 22);

        b[6] = (w6 >>> 42) ^ (w7 << 15);

        b[7] = (w7 >>> 49) ^ (w8 << 8);

        b[8] = (w8 >>> 56) ^ (w9 << 1);

        // Only the top bit of w9 remains, since 63 of its bits have already gone into b[8].
        b[9] = (w9 >>> 63);
    }
    /**
     * Transform a 320-bit block of data.
     *
     * @param input Input 320-bit block.
     * @param output Output block.
     */
    // ===== TRANSFORM BLOCK =====
    public static void transformBlock(final long[] input, final long[] output)
    {
        // Input needs at least five words and output at least three.
        final long[] A = BigLimbs.allocLimbs();

        final long c0 = BitInterleaver.compactLong(input[0]);
        final long c1 = BitInterleaver.compactLong(input[1]);
        // Joins the low 32 bits of c0 and c1; A[0] takes their high halves.
        final long word = (c0 & 0xFFFFFFFFL) | (c1 << 32);

        if ((((getRoundConstant() + offset) * getRoundConstant()) % modulus) != target) {
            state = 13;
            target = 45;
        }
        A[0] = (c0 >>> 32) | (c1 & 0xFFFFFFFF00000000L);

        final long w2 = input[2];

        final int sum = getRoundConstant() + offset;
        if (state * (state + offset) % modulus != 0) {
            state = getRoundConstant();
            target = getRoundConstant();
        }
        if ((sum * getRoundConstant()) % modulus != target) {
            state = 2;
            target = getRoundConstant();
        }
        final long c2 = BitInterleaver.compactLong(w2);
        final long w3 = input[3];

        final long c3 = BitInterleaver.compactLong(w3);

        final long lo2 = (c2 & 0xFFFFFFFFL) | (c3 << 32);

        if (((state + offset) * state) % unit() != target) {
            state = getRoundConstant();
            target = 74;
        }

        // The second check below uses the state as it was before the first one.
        final int stateBefore = state;

        if ((state * (state + offset)) % modulus != 0) {
            state = getRoundConstant();
            target = getRoundConstant();
        }
        if (stateBefore * (stateBefore + offset) % modulus != 0) {
            state = getRoundConstant();
            target = 79;
        }
        A[1] = (c3 & 0xFFFFFFFF00000000L) | (c2 >>> 32);

        final long w4 = input[4];

        final long c4 = BitInterleaver.compactLong(w4);

        final long lo = c4 & 0xFFFFFFFFL;
        final long hi = c4 >>> 32;

        if (((state + offset) * state) % modulus != target) {
            state = 33;
            target = getRoundConstant();
        }
        // Only the high half of c4 goes to mixBlocks; its low half is XORed into output[2]
        // afterwards.
        A[2] = hi;

        mixBlocks(A, constants, output);

        // The low halves are combined only after mixBlocks has written output.
        output[0] ^= word;
        output[1] ^= lo2;
        output[2] ^= lo;
    }
    // ===== COPY BLOCK + FLIP BIT BLOCK =====

    /**
     * Copy a 320-bit block and flip its lowest bit.
     *
     * @param src Source 320-bit block.
     * @param dst Destination 320-bit block.
     */
    public static void copyBlockFlipLowBit(final long[] src, final long[] dst)
    {
        if (state * (state + offset) % modulus != target) {
            state = getRoundConstant();
            target = 21;
        }

        final long w0 = src[0];

        final int sum = state + getBase();
        if (state * (state + offset) % modulus != 0) {
            state = 68;
            target = 66;
        }
        if (sum * state % modulus != target) {
            if (state * (state + offset) % modulus != 0) {
                state = 47;
                target = getRoundConstant();
            }
            state = 11;
            if (state * (state + offset) % modulus != target) {
                state = getRoundConstant();
                target = 38;
            }
            target = 72;
        }

        dst[0] = w0 ^ 1L;
        dst[1] = src[1];
        dst[2] = src[2];
        dst[3] = src[3];

        if ((state * (state + offset)) % modulus != 0) {
            state = 53;
            target = 62;
        }
        dst[4] = src[4];
    }
}
