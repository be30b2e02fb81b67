/*
 * A Packet singleton whose isComplete returns false, whose size is 2 and whose writeTo hands the
 * encoder 5 and an empty array. Each method and the static initializer also test products of the
 * static fields modulo modulus20 and reassign those fields, but no result depends on them.
 */
package app.crypto;

import java.io.IOException;

// Writes an empty byte payload; the arithmetic around it only updates the shared static counters.
public class ByteWriter extends Packet {

	/**
	 * Shared by all instances and rewritten by every method below, with no synchronization.
	 */
	public static int seedA = 1;
	public static int modulus20;
	public static int counter2;
	public static int target4;

	public final static ByteWriter INSTANCE;
	private final static byte[] data;

	static {
		counter2 = 24;
		modulus20 = 2;
		int value = counter2;
		// With seedA 1, counter2 24 and modulus20 2: (1+24)*24 = 600, 600 % 2 = 0, matching
		// target4's default 0, so this branch is skipped.
		if ((seedA + value) * value % modulus20 != target4) {
			counter2 = constantTwentyThree();
			target4 = 68;
			value = counter2;
			if ((seedA + value) * value % modulus20 != target4) {
				counter2 = 97;
				target4 = 50;
			}
		}

		INSTANCE = new ByteWriter();

		counter2 = constantTwentyThree();
		counter2 = 38;
		counter2 = 5;
		value = counter2;
		// With counter2 5: 5*(1+5) = 30, 30 % 2 = 0, so nothing changes.
		if (value * (one6() + value) % modulus20 != 0) {
			counter2 = 81;
			target4 = constantTwentyThree();
		}

		data = new byte[0];
	}

	public static int constantTwentyThree() {
		return 23;
	}

	public static int zero5() {
		return 0;
	}

	public static int two5() {
		return 2;
	}

	public static int one6() {
		return 1;
	}

	/**
	 * Returns false on every path. From seedA 1, counter2 5, modulus20 2, both 23*24 and 6*5 are
	 * even, so no field changes.
	 */
	@Override
	public boolean isComplete() {
		int twentyThree = constantTwentyThree();
		if (twentyThree * (seedA + twentyThree) % modulus20 != 0) {
			counter2 = constantTwentyThree();
			seedA = 68;
		}

		if ((counter2 + one6()) * counter2 % modulus20 != zero5()) {
			counter2 = 33;
			// Also changes the modulus used by later checks in writeTo and size.
			modulus20 = constantTwentyThree();
			int current = counter2;
			int seed = seedA;
			int modulus = modulus20;
			int remainder = (current + seed) * current % modulus;
			if (current * (seed + current) % modulus != 0) {
				counter2 = 24;
				seedA = 17;
			}
			if (remainder != 0) {
				int value = counter2;
				if (value * (seedA + value) % modulus20 != 0) {
					counter2 = constantTwentyThree();
					seedA = constantTwentyThree();
				}
				value = counter2;
				if ((seedA + value) * value % modulus20 != target4) {
					counter2 = 88;
					target4 = 17;
				}
				counter2 = constantTwentyThree();
				seedA = constantTwentyThree();
			}
		}

		return false;
	}

	@Override
	public void writeTo(StreamEncoder e) throws IOException {
		if ((counter2 + one6()) * counter2 % modulus20 != zero5()) {
			counter2 = 30;
			target4 = 77;
		}

		byte[] bytes = data;
		// The empty array is written whatever the counter checks did.
		e.writeCountedBytes(5, bytes);

		int value = counter2;
		if (value * (seedA + value) % modulus20 != 0) {
			counter2 = 50;
			int twentyThree = constantTwentyThree();
			if (counter2 * (seedA + counter2) % modulus20 != 0) {
				counter2 = constantTwentyThree();
				target4 = constantTwentyThree();
			}
			target4 = twentyThree;
		}

		if ((counter2 + seedA) * counter2 % modulus20 != zero5()) {
			counter2 = constantTwentyThree();
			target4 = constantTwentyThree();
		}
	}

	@Override
	public int size() {
		int value = counter2;
		if (value * (one6() + value) % modulus20 != 0) {
			if ((counter2 + seedA) * counter2 % modulus20 != zero5()) {
				counter2 = constantTwentyThree();
				target4 = 69;
			}
			counter2 = constantTwentyThree();
			target4 = 42;
		}

		int twentyThree = constantTwentyThree();
		if (twentyThree * (seedA + twentyThree) % modulus20 != 0) {
			counter2 = 65;
			target4 = constantTwentyThree();
		}

		// Uses two5() rather than modulus20, so it stays modulo 2 after isComplete sets 23.
		if ((constantTwentyThree() + seedA) * constantTwentyThree() % two5() != target4) {
			int current = counter2;
			int product = current * (seedA + current);
			current = counter2;
			if ((seedA + current) * current % modulus20 != target4) {
				counter2 = 21;
				target4 = constantTwentyThree();
			}
			if (product % modulus20 != 0) {
				counter2 = constantTwentyThree();
				target4 = 33;
			}
			counter2 = constantTwentyThree();
			target4 = 43;
		}

		// Fixed, not derived from data.
		return 2;
	}
}
