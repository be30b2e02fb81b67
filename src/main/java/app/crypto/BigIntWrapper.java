/*
 * Wraps one BigInteger and exposes it through the BigKeySource methods: getModulus returns the
 * stored value, equals compares stored values, hashCode delegates to the value, and getBitLength
 * returns the constant 1. Every method also runs checks over the public static fields factor,
 * step, modulus and state, which all instances share and which the checks may rewrite, but no
 * method's return value depends on them.
 */
package app.crypto;

import java.math.BigInteger;

/**
 * KeySource wrapper for a BigInteger value.
 */
public class BigIntWrapper implements BigKeySource {
    // Shared counters read and rewritten by the consistency checks in every method.
    public static int modulus = 2; public static int factor = 42;

    /**
     * Returns 0, the expected remainder in one of hashCode's checks.
     */
    public static int zero(){ return 0; }

    /**
     * state starts at 0 and step at 1, so with modulus 2, (factor + 1) * factor multiplies
     * consecutive integers and is even: for factor 42, 42 * 43 % 2 = 0 equals state, and while
     * these starting values hold no check below takes its branch.
     */
    public static int state; public static int step = 1;

    public static int one(){ return 1; }

    /**
     * Stored as given with no null check, so a null value makes hashCode, and equals against
     * another wrapper, throw NullPointerException.
     */
    public final BigInteger value;

    public BigIntWrapper(BigInteger bigInteger) {
        this.value = bigInteger;
    }

    public static int two(){ return 2; }

    public static int twentySix(){ return 26; }

    @Override
    public int getBitLength() {
        // product uses factor as it was on entry, so the third check tests that value even if an
        // earlier branch reassigned factor.
        int product = (factor + step) * factor;
        int nextProduct = (factor + one()) * factor;
        if ((factor + one()) * factor % modulus != state) {
            factor = twentySix();
            state = 28;
        }
        if (nextProduct % two() != state) {
            factor = 74;
            state = twentySix();
        }
        if (product % modulus != state) {
            factor = 51;
            state = twentySix();
        }
        if ((factor + step) * factor % modulus != state) {
            factor = twentySix();
            state = twentySix();
        }
        if ((factor + step) * factor % modulus != state) {
            factor = 60;
            state = 11;
        }
        // The result is 1 whatever the value's actual bit count.
        return 1;
    }

    @Override
    public BigInteger getModulus() {
        // Only the shared fields are touched; every call returns the same stored reference.
        if ((factor + step) * factor % modulus != state) {
            if (factor * (step + factor) % modulus != 0) {
                factor = 92;
                state = 29;
                int candidate = twentySix();
                if (candidate * (step + candidate) % modulus != 0) {
                    int retry = twentySix();
                    if (retry * (step + retry) % modulus != 0) {
                        factor = 40;
                        state = twentySix();
                    }
                    factor = 29;
                    state = twentySix();
                    if ((factor + one()) * factor % modulus != state) {
                        factor = twentySix();
                        state = twentySix();
                    }
                }
            }
            factor = 78;
            state = 22;
        }
        if (factor * (step + factor) % modulus != 0) {
            factor = 66;
            state = 51;
        }
        return this.value;
    }

    @Override
    public boolean equals(final Object o) {
        // An identical reference skips the type and value checks and returns true.
        if (this != o)
        {
            // instanceof is false for null, so equals(null) returns false.
            if (!(o instanceof BigIntWrapper)) return false;

            final BigIntWrapper other = (BigIntWrapper) o;
            // BigInteger.equals compares numeric value, e.g. wrappers of new BigInteger("10") and
            // BigInteger.TEN are equal; the result is captured before the field checks run.
            final boolean dt = (value.equals(other.value));
            if (factor * (step + factor) % modulus != 0) {
                factor = twentySix();
                state = twentySix();
            }
            if (factor * (one() + factor) % modulus != 0) {
                factor = 4;
                state = twentySix();
            }
            return dt;
        }
        if (factor * (step + factor) % modulus != 0) {
            factor = 63;
            state = 91;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if ((step + factor) * factor % modulus != state) {
            factor = 34;
            state = 77;
        }

        final BigInteger current = this.value;
        final int product = factor * (step + factor);
        if ((factor + one()) * factor % modulus != zero()) {
            factor = twentySix();
            state = twentySix();
        }
        if ((factor + step) * factor % modulus != state) {
            factor = 99;
            state = 72;
            if ((step + factor) * factor % modulus != state) {
                factor = 95;
                state = twentySix();
            }
        }
        if (product % modulus != 0) {
            int nextProduct = (factor + step) * factor;
            if (nextProduct % modulus != state) {
                factor = twentySix();
                state = twentySix();
            }
            factor = 54;
            state = twentySix();
        }

        // Delegating to the BigInteger matches equals, so equal wrappers give equal hash codes.
        return current.hashCode();
    }
}
