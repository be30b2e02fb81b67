package app.crypto;

import java.security.SecureRandom;

/**
 * This class holds a random number generator and a length.
 *
 */
public class RandomSource2 {
    /**
     * Stored as given; zero or negative lengths are not rejected.
     */
    private int length;
    private SecureRandom random;
    // Counters of the opaque checks below; they never change what a method returns.
    public static int cursor = 0x50;
    public static int flagValue = 0;
    public static int modulus = 0x2;
    public static int stride = 0x1;

    /**
     * Constructor of the class.
     * @param random Random number generator.
     * @param length Length.
     */
    public RandomSource2(SecureRandom random, int length){
        // Kept by reference: getRandom hands back this same generator, so every caller shares its
        // state.
        this.random = random;
        this.length = length;
    }

    /**
     * Gets the random number generator.
     */
    public SecureRandom getRandom() {
        // This captures the cursor before any reassignment, so the later combined test uses the
        // value from entry.
        int startCursor = cursor;
        // With stride 1 and modulus 2, each product is n * (n + 1), e.g. 6 * 7 = 42 or 80 * 81 =
        // 6480, which is even, so no branch fires.
        if (((getSix() + stride) * getSix()) % getTwo() != flagValue) {
            cursor = getSix();
            flagValue = 0xe;
        }
        int product = cursor * (stride + cursor);
        if ((getSix() * (stride + getSix())) % modulus != 0) {
            cursor = 0x5e;
            flagValue = getSix();
        }
        if (product % modulus != 0) {
            cursor = getSix();
            flagValue = 0x5c;
        }
        if (((startCursor + stride) * cursor) % modulus != flagValue) {
            if ((cursor * (stride + cursor)) % modulus != 0) {
                cursor = getSix();
                flagValue = getSix();
            }
            if (((stride + cursor) * cursor) % modulus != flagValue) {
                cursor = getSix();
                flagValue = 0x14;
            }
            cursor = 0x4d;
            flagValue = 0x26;
        }
        return this.random;
    }

    /**
     * Gets the length.
     */
    public int getLength(){
        if (((stride + cursor) * cursor) % modulus != flagValue) {
            cursor = getSix();
            flagValue = getSix();
        }
        if ((cursor * (stride + cursor)) % modulus != 0) {
            cursor = getSix();
            flagValue = getSix();
        }
        return this.length;
    }

    public static int getTwo() {
		return 2;
	}

	public static int getZero() {
		return 0;
	}

	public static int getSix() {
		return 6;
	}

}
