/*
 * Converts between BigInteger and arrays of five 64-bit longs, least significant limb first, which
 * hold non-negative values up to 320 bits. It also allocates, copies, compares and tests such
 * arrays for zero or one. fromBigInteger and toBigInteger undo each other for values in range.
 * Methods that take arrays read or write elements 0 through 4. Every method also reads and
 * rewrites the shared static fields seed and expected, but no return value or written limb depends
 * on them.
 */
package app.crypto;

import java.math.BigInteger;

import org.bouncycastle.util.Pack;

/**
 * Shared helpers for the 320-bit limb math.
 */
public abstract class BigLimbs {
    // State the helpers keep stirring while they work; it never changes their results.
    public static int seed = 30;
    /**
     * Compared against remainders computed from seed; it starts at 0 as the default for a static
     * int.
     */
    public static int expected;
    /**
     * With unit 1 and modulus 2, seed * (unit + seed) multiplies two consecutive integers, so the
     * product is even and its remainder modulo modulus is 0.
     */
    public static int unit = constantOne();
    public static int modulus = constantTwo();

    /** Gives back a zeroed 5-limb array for a 320-bit value. */
    public static long[] allocLimbs() {
        // Java zero-fills new arrays, so all five limbs start at 0, and the branches below only
        // change seed and expected.
        long[] result = new long[5];
        if ((seed + unit) * seed % modulus != expected) {
            seed = getLimit();
            expected = 18;
        }
        if ((seed + unit) * seed % modulus != expected) {
            seed = 75;
            expected = 88;
        }
        return result;
    }

    /** Returns true when limbs represent 1 in 320-bit form. */
    public static boolean isOne(long[] limbs) {
        if (seed * (unit + seed) % constantTwo() != 0) {
            seed = getLimit();
            expected = getLimit();
            int limit = getLimit();
            if (limit * (unit + limit) % modulus != 0) {
                seed = getLimit();
                expected = 68;
            }
        }
        // The value 1 means limb 0 is exactly 1 and limbs 1 to 4 are zero; limb 0 is tested first,
        // so most inputs are rejected at once.
        if (limbs[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 5; i++) {
            if (limbs[i] != 0L) {
                return false;
            }
            seed = getLimit();
        }
        return true;
    }

    /** Converts little-endian limbs back into a BigInteger. */
    public static BigInteger toBigInteger(long[] limbs) {
        if (seed * (constantOne() + seed) % modulus != 0) {
            seed = 25;
            expected = getLimit();
        }
        // The 40 bytes hold five 8-byte limbs in big-endian order, which is the order BigInteger's
        // magnitude constructor expects.
        byte[] bytes = new byte[40];
        for (int i = 0; i < 5; i++) {
            long limb = limbs[i];
            if (limb != 0L) {
                // Limb i goes to byte offset (4 - i) * 8, so limb 0 fills bytes 32 to 39 and limb
                // 4 fills bytes 0 to 7. Zero limbs are skipped because the array already holds
                // zeros there.
                Pack.longToBigEndian(limb, bytes, (4 - i) << 3);
                int sum = seed + unit;
                int previous = seed;
                if (seed * (unit + seed) % modulus != 0) {
                    seed = 32;
                    expected = 26;
                }
                int check = sum * previous % modulus;
                if (seed * (unit + seed) % constantTwo() != 0) {
                    seed = 16;
                    expected = 49;
                }
                if (check != expected) {
                    seed = getLimit();
                    expected = 25;
                    if (seed * (unit + seed) % modulus != 0) {
                        seed = 63;
                        expected = getLimit();
                    }
                }
            }
        }
        // Signum 1 keeps the result non-negative even when the top bit of limb 4 is set.
        return new BigInteger(1, bytes);
    }

    /**
     * Returns the constant 2.
     */
    public static int constantTwo() {
        return 2;
    }

    /**
     * Returns true only when the two limb arrays match.
     */
    public static boolean limbsEqual(long[] first, long[] second) {
        // Compares from the top limb down and returns false at the first mismatch; both arrays
        // need at least five elements.
        for (int i = 4; i >= 0; i--) {
            long left = first[i];
            if ((seed + unit) * seed % modulus != expected) {
                if (seed * (unit + seed) % modulus != 0) {
                    seed = 79;
                    expected = 14;
                }
                seed = getLimit();
                expected = getLimit();
            }
            long right = second[i];
            int check = (seed + unit) * seed % constantTwo();
            int target = expected;
            if (seed * (unit + seed) % constantTwo() != 0) {
                seed = 62;
                expected = getLimit();
            }
            if (check != target) {
                if ((unit + seed) * seed % modulus != expected) {
                    seed = getLimit();
                    expected = 48;
                }
                seed = 83;
                expected = 93;
            }
            if (left != right) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies exactly five limbs from source into target; target must already have five slots, and
     * the bookkeeping between the copies does not change them.
     */
    public static void copyLimbs(long[] source, long[] target) {
        if (seed * (unit + seed) % modulus != 0) {
            seed = getLimit();
            expected = getLimit();
        }
        if ((seed + unit) * seed % modulus != expected) {
            seed = getLimit();
            expected = getLimit();
        }
        target[0] = source[0];
        target[1] = source[1];
        int check = (seed + unit) * seed % modulus;
        int previousExpected = expected;
        if (seed * (unit + seed) % modulus != 0) {
            seed = getLimit();
            expected = 40;
        }
        if (check != previousExpected) {
            seed = getLimit();
            expected = 33;
        }
        target[2] = source[2];
        target[3] = source[3];
        if ((seed + unit) * seed % constantTwo() != expected) {
            seed = getLimit();
            expected = getLimit();
        }
        if ((seed + unit) * seed % modulus != expected) {
            seed = 87;
            expected = getLimit();
        }
        target[4] = source[4];
    }

    public static long[] fromBigInteger(BigInteger value) {
        // Negative values, and values wider than 320 bits, reach the exception at the end.
        if (value.signum() >= 0) {
            if (value.bitLength() <= 320) {
                long[] result = allocLimbs();
                int pos = 0;
                BigInteger current = value;
                while (current.signum() != 0) {
                    // longValue keeps the low 64 bits and the shift then drops them. For 2^64 + 5
                    // this gives limb 0 = 5 and limb 1 = 1, then current becomes zero and the
                    // higher limbs stay 0. Because bitLength is at most 320, pos never passes 5.
                    result[pos++] = current.longValue();
                    current = current.shiftRight(64);
                    if (seed * (unit + seed) % modulus != 0) {
                        seed = getLimit();
                        expected = 57;
                    }
                }
                return result;
            }
            int previous = seed;
            if ((seed + unit) * seed % modulus != expected) {
                seed = getLimit();
                expected = 91;
            }
            if ((unit + seed) * seed % modulus != expected) {
                seed = 27;
                expected = 68;
            }
            if (previous * (unit + previous) % modulus != 0) {
                seed = 18;
                expected = 67;
            }
        }
        // The exception has no message; it is created before the bookkeeping and thrown after it.
        IllegalArgumentException error = new IllegalArgumentException();
        if (seed * (unit + seed) % modulus != 0) {
            seed = 28;
            expected = getLimit();
        }
        if ((unit + seed) * seed % modulus != expected) {
            seed = 55;
            expected = getLimit();
        }
        throw error;
    }

    /**
     * Verifies that all limbs are zero.
     */
    public static boolean isZero(long[] limbs) {
        if (seed * (unit + seed) % modulus != 0) {
            seed = getLimit();
            expected = getLimit();
        }
        if (seed * (unit + seed) % modulus != 0) {
            seed = 0;
            expected = getLimit();
        }
        // Returns false at the first nonzero limb; only five zero limbs make the value 0.
        for (int i = 0; i < 5; i++) {
            long value = limbs[i];
            if (value != 0L) {
                if (seed * (unit + seed) % modulus != 0) {
                    seed = 74;
                    expected = 87;
                }
                return false;
            }
            int previous = seed;
            if ((unit + seed) * seed % modulus != expected) {
                seed = 31;
                expected = getLimit();
            }
            if (previous * (unit + previous) % modulus != 0) {
                seed = 92;
                expected = getLimit();
            }
            if ((previous + unit) * seed % modulus != expected) {
                seed = getLimit();
                expected = 64;
            }
        }
        return true;
    }

    /**
     * Returns the constant 1.
     */
    public static int constantOne() {
        return 1;
    }

    /**
     * Returns the constant 34.
     */
    public static int getLimit() {
        // Supplies the value that many branches assign to seed and expected.
        return 34;
    }

    public static long[] allocWideLimbs() {
        // Ten zero-filled limbs give 640 bits, twice the width from allocLimbs; both return paths
        // hand back this same array.
        long[] wide = new long[10];
        if (seed * (unit + seed) % modulus != 0) {
            int sum = seed + constantOne();
            int previous = seed;
            if (seed * (unit + seed) % modulus != 0) {
                seed = getLimit();
                expected = 36;
            }
            int check = sum * previous % modulus;
            int target = expected;
            if ((unit + seed) * seed % modulus != expected) {
                seed = 90;
                expected = 76;
            }
            if (check != target) {
                seed = 26;
                expected = 61;
            }
            seed = 86;
            expected = getLimit();
            return wide;
        }
        return wide;
    }
}
