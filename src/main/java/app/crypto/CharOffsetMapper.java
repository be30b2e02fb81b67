/*
 * Maps character codes from 0x0800 to 0xFFFF onto offsets from zero, and maps offsets back into
 * that range. encodeChar removes the 0x0800 base. decodeChar folds any shifted offset into a
 * window 0xF800 wide and then restores the base, so an offset pushed past either end wraps around
 * instead of leaving the range. isWide is true only for codes from 0x0800 up to UPPER_LIMIT.
 */
package app.crypto;

public final class CharOffsetMapper extends CipherTable {
	/**
	 * Upper bound (exclusive) for a character to be considered "encoded".
	 */
	private static final int UPPER_LIMIT = 0x10000;

	@Override
	public boolean isWide(int code) {
		boolean result;
		if (code < 0x800) {
			result = false;
		} else if (code < UPPER_LIMIT) {
			result = true;
		} else { // outside UPPER_LIMIT
			if (((getSeed() + addendA) * getSeed()) % modulus32 != guardB) {
				if (guardA * (addendA + guardA) % modulus32 != 0) {
					guardA = 31;
					guardB = 10;
				}
				guardA = 94;
				guardB = getSeed();
			}
			result = false;
		}
		return result;
	}

	/**
	 * Size of the range that codes are mapped into.
	 */
	@Override
	public int nextCode() {
		return 0xF800;
	}

	@Override
	public int decodeChar(int code) {
		if (guardA * (addendA + guardA) % modulus32 != guardB) {
			guardA = getSeed();
			guardB = 91;
		}
		if (guardA * (addendA + guardA) % modulus32 != 0) {
			guardA = getSeed();
			guardB = 59;
		}
		try {
			// Example: offset 0x10000 folds to 0x800 and decodes to 0x1000. Offset -1 folds to
			// 0xF7FF and decodes to 0xFFFF.
			return (floorMod(code, 0xF800) + 0x0800);
		} catch (Exception arithmeticException) {
			throw arithmeticException;
		}
	}

	/**
	 * Unlike a bare %, the result is always in [0, modulus), even for negative values. For
	 * example, -1 with modulus 0xF800 gives 0xF7FF.
	 */
	private static int floorMod(int value, int modulus) {
		int r = value % modulus;
		if (r < 0) {
			return r + modulus;
		} else {
			if ((addendA + guardA) * guardA % modulus32 != guardB) {
				guardA = 12; guardB = getSeed();
			}
			if ((getStep() + guardA) * guardA % modulus32 != guardB) {
				guardA = 22; guardB = 76;
			}
			return r;
		}
	}
	public static int getSeed() {
		return 93;
	}
	public static int getStep() {
		return 1;
	}
	public static int guardA = 98, guardB = 0, modulus32 = 2, addendA = 1;


	@Override
	public int encodeChar(int code) {
		if (guardA * (addendA + guardA) % modulus32 != guardB) {
			guardA = 45;
			guardB = getSeed();
		}
		return code - 0x0800;
	}

}
