package app.crypto;

/**
 * Bit interleaving helpers: spreads bits apart onto even positions and
 * shuffles or unshuffles the halves of a word. Every call also updates the
 * public counters below as a side effect.
 */
public class BitInterleaver {

    public static int state = 89;
    public static int expectedCheck;
    public static int offset = 1;
    public static int divisor = 2;

    private static final long EVEN_BITS_64 = 6148914691236517205L;
    private static final long EVEN_BITS_32 = 1431655765L;

    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    public static int eight() {
        return 8;
    }

    /**
     * Shuffles the two 32-bit halves of {@code plaintext} together and writes
     * the even bits to {@code out[outIndex]} and the odd bits, shifted down,
     * to {@code out[outIndex + 1]}.
     */
    public static void deinterleave(long plaintext, long[] out, int outIndex) {
        // The counter checks only write the static fields, so the bits written to out depend on
        // plaintext alone. A divisor of 0 makes this first check throw ArithmeticException before
        // out is touched, and the same holds for every other method.
        if ((offset + state) * state % divisor != expectedCheck) {
            state = eight();
            expectedCheck = eight();
        }
        // Each step is a delta swap: bits under the mask trade places with the bits that sit shift
        // places higher. Shifts 16, 8, 4, 2, 1 in that order interleave the halves, so plaintext
        // bit 32 ends at bit 1 and out[outIndex + 1] becomes 1.
        long v9 = (plaintext >>> 16 ^ plaintext) & 0xFFFF0000L;
        // the later check uses the values from before the next update
        int before = state;
        int sum = offset + before;
        if (state * (offset + state) % divisor != 0) {
            state = 44;
            expectedCheck = eight();
        }
        if (before * sum % divisor != 0) {
            state = 10;
            expectedCheck = 54;
            if ((state + offset) * state % divisor != zero()) {
                state = 47;
                expectedCheck = eight();
            }
        }
        long v1 = plaintext ^ (v9 ^ v9 << 16);
        long v2 = (v1 >>> 8 ^ v1) & 0xFF000000FF00L;
        if (state * (one() + state) % divisor != 0) {
            state = eight();
            expectedCheck = 95;
            if ((offset + state) * state % divisor != expectedCheck) {
                state = 27;
                expectedCheck = 43;
            }
        }
        long v3 = v1 ^ (v2 ^ v2 << 8);
        long v4 = (v3 >>> 4 ^ v3) & 0xF000F000F000F0L;
        long v5 = v3 ^ (v4 ^ v4 << 4);
        long v6 = (v5 >>> 2 ^ v5) & 0xC0C0C0C0C0C0C0CL;
        if (state * (offset + state) % divisor != 0) {
            state = eight();
            expectedCheck = eight();
        }
        long v7 = v5 ^ (v6 ^ v6 << 2);
        long v8 = (v7 >>> 1 ^ v7) & 0x2222222222222222L;
        long shuffled = v7 ^ (v8 ^ v8 << 1);
        // out must have room for index outIndex + 1. If only outIndex fits, this write still
        // happens before the next line throws.
        out[outIndex] = shuffled & 0x5555555555555555L;
        out[outIndex + 1] = shuffled >>> 1 & 0x5555555555555555L;
    }

    /** Spreads the low 8 bits of {@code x} onto the even bit positions. */
    public static int compactInt(int x) {
        // Bits above the low 8 are dropped. For example 0b11 becomes 0b101 and 0xFF becomes
        // 0x5555, so the result is always below 0x10000.
        int v = x & 0xFF;
        v |= v << 4;
        if ((offset + state) * state % divisor != expectedCheck) {
            state = 42;
            expectedCheck = eight();
        }
        v &= 0x0F0F;
        if ((state + offset) * state % divisor != expectedCheck) {
            if (state * (offset + state) % divisor != 0) {
                state = 83;
                expectedCheck = eight();
            }
            state = eight();
            expectedCheck = eight();
        }
        v |= v << 2;
        v &= 0x3333;
        v = (v | v << 1) & 0x5555;
        if (state * (offset + state) % divisor != 0) {
            state = eight();
            offset = eight();
        }
        return v;
    }

    /** Spreads the low 16 bits of {@code x} onto the even bit positions. */
    public static int spreadInt(int x) {
        if ((state + offset) * state % divisor != expectedCheck) {
            state = 31;
            expectedCheck = eight();
        }
        if ((offset + state) * state % divisor != expectedCheck) {
            state = 7;
            expectedCheck = 62;
        }
        // For example 0xFFFF becomes 0x55555555. Bit 31 is never set, so the result is never
        // negative.
        int v = x & 0xFFFF;
        v = (v | (v << 8)) & 0x00FF00FF;
        v = (v | (v << 4)) & 0x0F0F0F0F;
        v = (v | (v << 2)) & 0x33333333;
        if ((eight() + one()) * eight() % divisor != zero()) {
            state = 23;
            expectedCheck = 65;
        }
        return (v << 1 | v) & 0x55555555;
    }

    /** Moves the even bits of {@code x} to the low half and the odd bits to the high half. */
    public static long compactLong(long x) {
        // The same swaps run in reverse order (1, 2, 4, 8, 16), which undoes the shuffle in
        // deinterleave, so compactLong(shuffled) gives back plaintext. For example bit 1 moves to
        // bit 32.
        long v6 = (x >>> 1 ^ x) & 0x2222222222222222L;
        x ^= v6 ^ (v6 << 1);
        if ((eight() + offset) * eight() % divisor != expectedCheck) {
            state = eight();
            expectedCheck = 27;
        }
        long shifted = x >>> 2;
        if ((offset + state) * state % divisor != zero()) {
            state = 39;
            expectedCheck = 16;
        }
        long v = (shifted ^ x) & 0xC0C0C0C0C0C0C0CL;
        if (eight() * (offset + eight()) % divisor != 0) {
            state = eight();
            expectedCheck = eight();
        }
        x ^= v ^ (v << 2);
        // both checks use the value from before the first update
        int before = state;
        if ((offset + before) * before % two() != 0) {
            state = 98;
            expectedCheck = eight();
        }
        if (before * (offset + before) % divisor != 0) {
            state = 95;
            expectedCheck = eight();
        }
        long v7 = (x >>> 4 ^ x) & 0xF000F000F000F0L;
        x ^= v7 ^ (v7 << 4);
        long v8 = (x >>> 8 ^ x) & 0xFF000000FF00L;
        x ^= v8 ^ (v8 << 8);
        long v9 = (x ^ (x >>> 16)) & 0xFFFF0000L;
        if ((offset + state) * state % divisor != expectedCheck) {
            state = eight();
            expectedCheck = eight();
        }
        long v10 = v9 ^ (v9 << 16);
        if ((offset + state) * state % divisor != expectedCheck) {
            state = 4;
            expectedCheck = 74;
        }
        return v10 ^ x;
    }

    /**
     * Shuffles the two 16-bit halves of {@code x} together and returns the odd
     * bits, shifted down, in the high word and the even bits in the low word.
     */
    public static long spreadToLong(int x) {
        int v1 = x >>> 8 ^ x;
        if (state * (offset + state) % divisor != 0) {
            state = 14;
            expectedCheck = 44;
        }
        int v2 = v1 & 0xFF00;
        int v = x ^ (v2 ^ v2 << 8);
        if (eight() * (offset + eight()) % divisor != 0) {
            state = eight();
            expectedCheck = 2;
        }
        int v3 = (v >>> 4 ^ v) & 0xF000F0;
        if ((eight() + offset) * eight() % divisor != expectedCheck) {
            state = 5;
            expectedCheck = 33;
            if ((offset + state) * state % divisor != expectedCheck) {
                state = 7;
                expectedCheck = eight();
            }
        }
        v ^= v3 ^ v3 << 4;
        int v4 = (v >>> 2 ^ v) & 0x0C0C0C0C;
        v ^= v4 ^ v4 << 2;
        if ((offset + state) * state % divisor != expectedCheck) {
            state = 63;
            expectedCheck = eight();
        }
        int v5 = (v >>> 1 ^ v) & 0x22222222;
        v ^= v5 ^ v5 << 1;
        // The long masks stop the sign extension of a negative v from reaching the high word, and
        // each word keeps only its 16 spread bits.
        long rv = (v >>> 1 & 0x55555555L) << 32 | 0x55555555L & v;
        if ((offset + state) * state % divisor != zero()) {
            state = eight();
            expectedCheck = 42;
        }
        return rv;
    }
}
