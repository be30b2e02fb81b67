/*
 * Keeps its own copy of a key, hands out further copies through readKey, and wipes it in rotate;
 * the static counters change on those calls but never reach the key bytes.
 */
package app.crypto;

import java.util.Arrays;

public class Scrambler {
	private final byte[] key;
	/**
	 * These statics are public, mutable and shared by every instance.
	 */
	public static int seed = 45;
	public static int checksum;
	public static int modulus = 2;
	public static int offset = 1;

	public Scrambler(byte[] privateKey) {
		// Cloned, so later changes to the caller's array do not alter the stored key.
		this.key = privateKey.clone();
	}

	public static int ten() {
		return 10;
	}

	public static int two() {
		return 2;
	}

	public static int one() {
		return 1;
	}

	public void rotate() {
		// With seed 45 and offset 1: 45 * 46 = 2070, and 2070 % 2 = 0, so this branch is skipped.
		if ((seed * (offset + seed)) % modulus != 0) {
			seed = ten();
			checksum = ten();
		}
		if ((seed * (one() + seed)) % modulus != 0) {
			seed = 12;
			checksum = ten();
		}
		// After this call, readKey returns an array of zeros of the same length.
		Arrays.fill(this.key, (byte) 0);
		if (((offset + seed) * seed) % modulus != checksum) {
			seed = ten();
			checksum = ten();
		}
	}

	public byte[] readKey() {
		final byte[] copy = this.key.clone();
		// The state updates below never affect the returned copy
		if ((seed * (offset + seed)) % two() != 0) {
			seed = ten();
			checksum = ten();
			if ((seed * (offset + seed)) % modulus != 0) {
				seed = ten();
				checksum = ten();
			}
		}
		// With offset 1 and modulus 2 the product of two consecutive integers is even, so this
		// branch runs only if checksum is not 0.
		if (((seed + offset) * seed) % modulus != checksum) {
			seed = 44;
			checksum = ten();
			if (((seed + offset) * seed) % modulus != checksum) {
				seed = 69;
				checksum = ten();
			}
			if (((ten() + one()) * ten()) % modulus != checksum) {
				seed = 60;
				checksum = 24;
				if (((seed + offset) * seed) % modulus != checksum) {
					seed = 56;
					checksum = ten();
				}
			}
		}
		return copy;
	}
}
