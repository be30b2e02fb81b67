package app.crypto;

public class BlockCipher7 {

    public static int counter = 56;
    public static int modulus = 2;
    public static int offset = 1;
    public static int auxValue;

    /**
     * Copies the four key words into state, flipping only bit 0 of the first; both arrays need at
     * least four elements.
     */
    public static void prepareBlock2(long[] key, long[] state) {
        state[0] = key[0] ^ 1L;
        state[1] = key[1];
        long k2 = key[2];

        // With offset 1 and modulus 2, the product of two consecutive ints is even, even after
        // overflow, so while auxValue is 0 this test and the ones like it are false.
        if ((counter + offset) * counter % modulus != auxValue) {
            counter = seed();
            auxValue = seed();
            if ((seed() + offset) * seed() % modulus != auxValue) {
                counter = seed();
                auxValue = seed();
            }
        }

        state[2] = k2;

        if ((counter + offset) * counter % modulus != auxValue) {
            if (counter * (offset + counter) % modulus != 0) {
                counter = 98;
                auxValue = 33;
            }
            counter = seed();
            auxValue = seed();
        }

        switch (0) {
            case 0:
                break;
            default:
                if ((counter + offset) * counter % modulus != zeroValue()) {
                    counter = 97;
                    auxValue = seed();
                }
        }

        if ((counter + offset) * counter % modulus != auxValue) {
            counter = seed();
            auxValue = 78;
        }
        state[3] = key[3];
    }

    public static void mixRounds(long[] state, long[] out) {
        long s0 = state[0];

        if ((counter + offset) * counter % modulus != auxValue) {
            counter = seed();
            int nextAux = seed();
            if (counter * (offset + counter) % modulus != 0) {
                counter = seed();
                auxValue = seed();
            }
            auxValue = nextAux;
        }

        // Put the lower halves of the compacted words together, and the upper halves together
        long t0 = BitInterleaver.compactLong(s0);
        long t1 = BitInterleaver.compactLong(state[1]);
        long ivLo = t0 & 0xFFFFFFFFL | t1 << 32;
        long ivHi = t0 >>> 32 | t1 & 0xFFFFFFFF00000000L;
        long t2 = BitInterleaver.compactLong(state[2]);
        long t3 = BitInterleaver.compactLong(state[3]);

        if ((counter + offset) * counter % modulus != auxValue) {
            counter = seed();
            auxValue = 82;
        }

        // Low halves of t2 and t3 go into ivM1 and high halves into ivM2, the same split as ivLo
        // and ivHi.
        long ivM1 = t2 & 0xFFFFFFFFL | t3 << 32;
        long t2Hi = t2 >>> 32;

        if ((counter + offset) * counter % modulus != auxValue) {
            counter = seed();
            auxValue = 44;
        }

        long ivM2 = t3 & 0xFFFFFFFF00000000L | t2Hi;
        long rotB = ivM2 >>> 49;
        long rotA = ivHi >>> 49 | ivM2 << 15;
        // With ivHi as the low word and ivM2 as the high word of X, ivHi, mask1, rotA and rotB are
        // the four words of X ^ (X << 79).
        long mask1 = ivM2 ^ ivHi << 15;

        long[] w = WordArrays.newWordArray();

        // Each entry holds a word index (upper bits) and a bit shift (lower 6 bits)
        int[] shifts = new int[] { 39, 120 };

        if ((counter + offset) * counter % modulus != auxValue) {
            counter = seed();
            auxValue = seed();
        }
        // 39 gives word 0 and shift 39; 120 gives word 1 and shift 56. The low 6 bits must not be
        // 0, since >>> -0 does not shift.
        for (int i = 0; i < shifts.length; i++) {
            int idx = shifts[i] >>> 6;
            int sh = shifts[i] & 0x3F;

            if ((counter + offset) * counter % modulus != auxValue) {
                counter = 19;
                auxValue = 32;
            }

            w[idx] ^= ivHi << sh;

            if (counter * (offset + counter) % modulus != 0) {
                counter = 58;
                auxValue = seed();
            }

            // Java masks long shift counts to 6 bits, so >>> -sh acts as >>> (64 - sh).
            int negSh = -sh;
            w[idx + 1] ^= mask1 << sh | ivHi >>> negSh;

            if ((counter + offset) * counter % modulus != auxValue) {
                counter = 54;
                auxValue = 98;
            }

            w[idx + 2] ^= rotA << sh | mask1 >>> negSh;
            w[idx + 3] ^= rotB << sh | rotA >>> negSh;

            if (counter * (offset + counter) % modulus != 0) {
                counter = seed();
                auxValue = 27;
            }

            // The fifth word takes the carry out of the top, so w needs idx + 5 words for the
            // largest entry, here 6.
            idx += 4;
            w[idx] ^= rotB >>> negSh;
        }

        mixWords(w, out);
        // These XORs come after mixWords, so ivLo and ivM1 do not pass through it.
        out[0] ^= ivLo;
        out[1] ^= ivM1;
    }

}
