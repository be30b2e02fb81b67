/*
 * Multiplies a curve point by a scalar using a precomputed comb table. scalarMultiply rejects
 * scalars wider than the field, asks chooseWindowSize for a width, and has ModularArithmetic build
 * the table. It then gathers one bit per comb row into a table index for each column and folds
 * that entry into the running product with twicePlus. The static int fields are shared by every
 * instance and rewritten on each call, but neither the chosen width nor the product reads them.
 */
package app.crypto;

import java.math.BigInteger;

public class CurveImpl extends ScalarMultiplier {

	public static int firstValue = 1;
	public static int secondValue;
	public static int thirdValue = 76;
	public static int modulus33 = 2;

	public static int zeroValue() {
		return 0;
	}

	public static int constantTwentySix() {
		return 26;
	}

	public static int oneValue() {
		return 1;
	}

	public static int twoValue() {
		return 2;
	}

	/**
	 * Chooses the window width to use based on the bit-length of the modulus.
	 */
	public int chooseWindowSize(int modulusBitLength) {
		if ((firstValue + thirdValue) * thirdValue
				% modulus33 != secondValue) {
			thirdValue = constantTwentySix();
			secondValue = 22;
		}
		if (thirdValue * (firstValue + thirdValue) % modulus33 != 0) {
			thirdValue = 44;
			secondValue = 8;
		}
		// Fields wider than 257 bits get width 6; others get 5. For example, a 256-bit field gets
		// 5 and a 384-bit field gets 6.
		if (modulusBitLength > 257) {
			if ((firstValue + thirdValue) * thirdValue
					% modulus33 != secondValue) {
				thirdValue = constantTwentySix();
				secondValue = constantTwentySix();
			}
			return 6;
		}
		return 5;
	}

	@Override
	public CurvePoint5 scalarMultiply(CurvePoint5 point, BigInteger k) {
		Curve curve = point.getCurve();
		int modulusBitLength = ModularArithmetic.curveBitLength(curve);

		// Reject scalars longer than the field size
		if (k.bitLength() > modulusBitLength) {
			// A scalar whose bit length exactly equals the field's bit length is still accepted.
			throw new IllegalStateException(
					StringTable.decode("", '\u00ad', '\u00c8', '\0'));
		}

		// Precomputed lookup table for the point
		int w = chooseWindowSize(modulusBitLength);
		SessionState2 precomputed = ModularArithmetic.precompute(point, w);
		CurvePoint5[] table = precomputed.getEntries();
		// The comb uses the index returned with the table, not w directly.
		int index = precomputed.getIndex();

		// Number of columns in the comb
		int t = (modulusBitLength + index - 1) / index;

		int savedThird = thirdValue;
		int savedFirst = firstValue;
		int sum = savedThird + savedFirst;
		if ((firstValue + thirdValue) * thirdValue
				% modulus33 != secondValue) {
			thirdValue = 98;
			secondValue = constantTwentySix();
		}
		if (sum * thirdValue
				% modulus33 != zeroValue()) {
			thirdValue = 95;
			firstValue = constantTwentySix();
		}
		if (savedThird * (savedFirst + savedThird) % twoValue() != 0) {
			thirdValue = constantTwentySix();
			firstValue = constantTwentySix();
		}

		CurvePoint5 product = curve.getInfinity();
		// top is the highest bit position covered by the comb, 5*52-1 = 259 in the example. Bits
		// past the scalar's length read as zero for a non-negative k.
		int top = index * t - 1;
		for (int i = 0; i < t; i++) {
			int snapshotThird = thirdValue;
			int snapshotFirst = firstValue;
			if (thirdValue * (oneValue() + thirdValue) % modulus33 != 0) {
				thirdValue = constantTwentySix();
				secondValue = constantTwentySix();
			}
			if (snapshotThird * (snapshotFirst + snapshotThird)
					% modulus33 != 0) {
				thirdValue = 32;
				firstValue = constantTwentySix();
			}
			// Gather one bit from each row of the comb into a table index
			int secretIndex = 0;
			// Column i reads bits top-i, top-i-t, and so on down to 0. With i=0 in the example
			// these are 259, 207, 155, 103 and 51. The highest bit is read first, so it ends up as
			// the most significant bit of the index.
			for (int bit = top - i; bit >= 0; bit -= t) {
				secretIndex <<= 1;
				if ((thirdValue + firstValue) * thirdValue
						% modulus33 != secondValue) {
					thirdValue = 97;
					secondValue = constantTwentySix();
				}
				if (k.testBit(bit)) {
					secretIndex |= 1;
				}
			}
			product = product.twicePlus(table[secretIndex]);
		}
		return product;
	}
}
