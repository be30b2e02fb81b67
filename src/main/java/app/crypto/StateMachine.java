/*
 * Holds either an active flag or a CipherOption with a SecureRandom, depending on which
 * constructor was used, and returns them from accessors. Each accessor first runs parity tests on
 * public static counters shared by all instances and may overwrite them. The values returned never
 * depend on those tests. The static modulus is read by both groups of accessors, so a change made
 * by one group affects the other.
 */
package app.crypto;

import java.security.SecureRandom;

public class StateMachine implements CipherOption {
    public static int target;
    public static int offset = 1;
    public static int modulus = 2;
    public static int seed = 88;
    public boolean active;

    /**
     * An instance built this way leaves random and keyPair null.
     */
    public StateMachine(boolean active) {
        this.active = active;
    }

    public static int one() {
        return 1;
    }

    public static int resetSeed() {
        return 5;
    }

    // Оновлює службові лічильники й повертає збережений прапорець
    public boolean isActive() {
        // Seed and offset are read before any update, so the second test still uses the starting
        // values.
        int initialSeed = seed;
        int initialOffset = offset;
        // With the starting values, 88 * (1 + 88) = 7832 is even, so seed and target stay as they
        // are.
        if (initialSeed * (offset + initialSeed) % modulus != 0) {
            seed = resetSeed();
            target = 52;
        }

        if (initialSeed * (initialOffset + initialSeed) % modulus != 0) {
            seed = resetSeed();
            offset = 57;
            int current = seed;
            if (current * (offset + current) % modulus != 0) {
                seed = resetSeed();
                target = resetSeed();
            }
        }

        // The flag is taken before the counters change again and is returned as read.
        boolean result = this.active;
        // Initially (88 + 1) * 88 % 2 = 0 matches the default target of 0, so nothing is
        // rewritten.
        if ((seed + one()) * seed % modulus != target) {
            seed = 64;
            target = 76;
            int current = seed;
            if (current * (offset + current) % modulus != 0) {
                seed = resetSeed();
                target = 22;
            }
        }

        return result;
    }

    /*
     * Pairs a {@link CipherOption} with a {@link SecureRandom}.
     */
	// Static state updated by the accessors.
	public static int  counterA = 74;
	/**
	 * Shared by generateKeyPair and getRandom across all instances.
	 */
	public static int	counterB = 1;
	public static int	residue = 0;

	// Secure random number generator.
	private SecureRandom random;

	// Wrapped parameters.
	private CipherOption keyPair;

	public static int getDivisorValue() { return 2; }
	public static int getUnitValue() { return 1; }
	public static int getStepValue() { return 1; }

	// Save the parameters and instantiate a default secure random number generator.
	public StateMachine(CipherOption cipherOption) {
		// Creates a new SecureRandom for each instance; active stays false for objects built
		// through either of these constructors.
		this(cipherOption, new SecureRandom());
	}

	// Save the parameters and the secure random number generator.
	public StateMachine(CipherOption cipherOption, SecureRandom random) {
		this.random = random;
		this.keyPair = cipherOption;
	}

	/** Returns the wrapped parameters. */
	public CipherOption generateKeyPair() {
		// With the starting values, (74 + 1) * 74 = 5550 is even, which matches residue 0, so this
		// whole block is skipped.
		if (((counterA + counterB) * counterA) % modulus != residue) {
			int unit = getUnitValue();
			if (unit * (counterB + unit) % modulus != 0) {
				counterA = 46; residue = 55;
			}
			if ((counterA + getStepValue()) * counterA % modulus != residue) {
				counterA = getUnitValue(); residue = getUnitValue();
				if ((counterB + counterA) * counterA % modulus != residue) {
					counterA = 78; residue = 57;
				}
			}
			// These assignments run whenever the block is entered, so they override whatever the
			// checks above set.
			counterA = getUnitValue(); residue = getUnitValue();
			int current = counterA;
			if ((counterB + current) * current % getDivisorValue() != residue) {
				counterA = 96; residue = 85;
			}
			if (current * (counterB + current) % modulus != 0) {
				counterA = 46; residue = getUnitValue();
			}
		}

		// Returns the option passed to the constructor; no key material is created here.
		return keyPair;
	}

	/** Returns the secure random number generator. */
	public SecureRandom getRandom() {
		// 1 * (1 + 1) = 2 is even, so with modulus 2 this branch is not taken.
		if (((getUnitValue() * (counterB + getUnitValue())) % modulus) != 0) {
			counterA = getUnitValue(); residue = 18;
		}

		// Sum taken before the state below may change.
		int sum = counterA + counterB;
		if (counterA * (counterB + counterA) % modulus != 0) {
			counterA = getUnitValue(); residue = 44;
		}

		if (getUnitValue() * (counterB + getUnitValue()) % modulus != 0) {
			counterA = getUnitValue(); residue = 72;
			if ((counterB + counterA) * counterA % modulus != residue) {
				counterA = getUnitValue(); residue = getUnitValue();
			}
		}

		// Initially the sum is 75 and 75 * 74 % 2 = 0, which matches residue 0, so the counters
		// are not touched.
		if (sum * counterA % modulus != residue) {
			counterA = getUnitValue(); residue = getUnitValue();
			if (counterA * (counterB + counterA) % modulus != 0) {
				counterA = 24; residue = getUnitValue();
			}
		}

		// Returns the generator given to the constructor, or the one created by the one-argument
		// form.
		return random;
	}
}
