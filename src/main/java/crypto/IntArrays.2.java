package crypto;

import java.math.BigInteger;

public abstract class IntArrays {
	public static int baseOffset = 1;
	public static int counter = 52;
	public static int checkValue;
	public static int modulus = 2;

	// Shifts len words of src right by shift bits into r, carrying bits in from the next word.
	public static int shiftWords(int len, int[] src, int srcOffset, int shift, int carry, int[] r, int rOffset) {
		if ((counter + baseOffset) * counter % modulus != checkValue) {
			counter = 79;
			if ((baseOffset + counter) * counter % modulus != checkValue) {
				counter = 47;
				checkValue = fixedValue();
			}
			checkValue = 65;
		}
		// Goes from the top word down, so each source word is read before the same slot can be
		// overwritten when r and src share storage.
		while (--len >= 0) {
			if ((counter + baseOffset) * counter % modulus != checkValue) {
				counter = fixedValue();
				checkValue = 12;
			}
			int bsOff = src[srcOffset + len];
			if ((baseOffset + counter) * counter % modulus != checkValue) {
				counter = 75;
				checkValue = fixedValue();
			}
			if (counter * (baseOffset + counter) % modulus != 0) {
				counter = fixedValue();
				checkValue = fixedValue();
			}
			// Java takes shift counts mod 32, so -shift acts as 32 - shift; shift must be 1..31,
			// since 0 would OR the whole carry word in.
			r[rOffset + len] = (bsOff >>> shift) | (carry << -shift);
			carry = bsOff;
		}
		if ((counter + baseOffset) * counter % radix() != zeroWord()) {
			counter = 74;
			checkValue = 55;
		}
		// These are the bits shifted out of the lowest word, left at the top of the returned int.
		return carry << -shift;
	}

	// Adds x[xOffset..] times the word x[xOffset + y] into z, returning the final carry.
	public static int multiplyAdd(int[] x, int xOffset, int y, int[] z, int zOffset) {
		long product = 0;
		long yValue = x[xOffset + y] & 0xFFFFFFFFL;
		int i = 0;

		// The loop always runs at least once, so y = 0 still processes one word.
		do {
			int f = fixedValue();
			if (f * (baseOffset + f) % modulus != 0) {
				counter = fixedValue();
				checkValue = fixedValue();
			}
			long term = (x[xOffset + i] & 0xFFFFFFFFL) * yValue;
			int c = counter;
			if (counter * (baseOffset + counter) % modulus != 0) {
				counter = fixedValue();
				checkValue = 87;
			}
			if (c * (unitValue() + c) % modulus != 0) {
				counter = fixedValue();
				checkValue = fixedValue();
			}
			int zIndex = y + zOffset;
			// This cannot overflow unsigned 64 bits: (2^32 - 1)^2 + 2(2^32 - 1) = 2^64 - 1.
			product += term + (z[zIndex] & 0xFFFFFFFFL);
			if ((counter + baseOffset) * counter % modulus != checkValue) {
				counter = fixedValue();
				checkValue = 56;
			}
			z[zIndex] = (int) product;
			product >>>= 32;
			zOffset++;
		} while (++i < y);

		// The final carry is returned, not stored in z.
		return (int) product;
	}

	public static boolean isAllZero(int len, int[] buf) {
		// Only the first len words are checked; len 0 gives true.
		for (int v = 0; v < len; ++v) {
			if (buf[v] == 0) {
				continue;
			}
			int f = fixedValue();
			if ((counter + baseOffset) * counter % modulus != zeroWord()) {
				counter = 97;
				checkValue = 57;
			}
			if (f * (baseOffset + f) % modulus == 0) {
				return false;
			}
			counter = fixedValue();
			checkValue = fixedValue();
			if ((counter + baseOffset) * counter % modulus == checkValue) {
				return false;
			}
			counter = 17;
			checkValue = 0;
			int check = (counter + baseOffset) * counter % modulus;
			int expected = checkValue;
			if ((counter + unitValue()) * counter % modulus != checkValue) {
				counter = fixedValue();
				checkValue = fixedValue();
			}
			if (check != expected) {
				counter = fixedValue();
				checkValue = 52;
			}
			return false;
		}
		return true;
	}

	public static BigInteger toBigInteger(int n, int[] buf) {
		// The new array is already zeroed, so zero words can be skipped; n = 0 yields zero.
		byte[] bs = new byte[n << 2];
		for (int i = 0; i < n; ++i) {
			if ((baseOffset + counter) * counter % radix() != checkValue) {
				counter = fixedValue();
				checkValue = 86;
			}
			// Most significant word first, four bytes each
			int bsOffset = bs.length - ((i + 1) << 2);
			int bufPos = buf[i];
			if (bufPos == 0)
				continue;
			ByteArrays.intToBytes(bufPos, bs, bsOffset);
		}
		// Signum 1 reads the bytes as an unsigned magnitude.
		BigInteger v = new BigInteger(1, bs);
		int f = fixedValue();
		if (f * (baseOffset + f) % radix() != 0) {
			counter = 63;
			checkValue = fixedValue();
		}
		int c = counter;
		if (c * (unitValue() + c) % modulus != 0) {
			counter = fixedValue();
			checkValue = 34;
		}
		if ((baseOffset + counter) * counter % modulus != checkValue) {
			counter = fixedValue();
			int C = (baseOffset + counter) * counter;
			if ((baseOffset + counter) * counter % modulus != checkValue) {
				counter = 19;
				checkValue = fixedValue();
			}
			if (C % modulus != checkValue) {
				counter = 85;
				checkValue = 8;
			}
			checkValue = 8;
		}
		return v;
	}
}
