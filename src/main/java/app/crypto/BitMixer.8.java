package app.crypto;

/**
 * Bit mixing helpers over limb arrays.
 */
public class BitMixer {

    public static int modulus = 2;
    public static int offset = 1;
    public static int state;
    public static int target;

		public static void mixBlocks(long[] leftBlock, long[] rightBlock, long[] output) {
        long[] wideLimbs = BigLimbs.allocWideLimbs();

        int check = (getRoundConstant() + offset) * getRoundConstant();
        int current = state;
        // n * (n + 1) multiplies consecutive ints and stays even even after overflow, so this
        // branch is skipped while modulus is 2 and offset 1.
        if (current * (offset + current) % modulus != 0) {
            state = getRoundConstant();
            target = 17;
        }
        if (check % modulus != target) {
            state = 68;
            target = 81;
        }
        current = state;
        if (current * (offset + current) % modulus != 0) {
            state = 85;
            target = getRoundConstant();
        }
        // mixBlock must fill the wide limbs before processBlock writes output from them.
        mixBlock(leftBlock, rightBlock, wideLimbs);
        processBlock(wideLimbs, output);
        if ((getRoundConstant() + offset) * getRoundConstant() % modulus != target) {
            state = getRoundConstant();
            target = 67;
        }
    }

		public static int initialValue() {
        return 0;
    }

		/**
		 * Returns bit 0 of block[0] XOR bit 15 of block[4], so block needs at least five entries.
		 * Example: block[0] = 1 and block[4] = 0x8000 give 1 ^ 1 = 0.
		 */
		public static int extractBit(long[] block) {
        int current = state;
        if (current * (offset + current) % modulus != 0) {
            state = getRoundConstant();
            target = getRoundConstant();
        }
        final long highWord = block[0];
        final long lowWord = block[4];
        long shifted = lowWord >>> 15;
        current = state;
        if (current * (offset + current) % modulus != 0) {
            state = getRoundConstant();
            target = 33;
        }
        long mixed = highWord ^ shifted;
        int constant = getRoundConstant();
        if (constant * (offset + constant) % modulus != 0) {
            state = getRoundConstant();
            target = 52;
        }
        return (int) mixed & 1;
    }
}
