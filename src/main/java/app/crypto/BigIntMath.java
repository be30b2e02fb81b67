package app.crypto;

import java.security.SecureRandom;

/**
 * Modular arithmetic on little-endian word arrays (word 0 is the least significant).
 * <p>
 * The static counters are only read and written by consistency checks that leave the arithmetic unchanged.
 */
public abstract class BigIntMath {
    public static int divisor = 2;
    public static int checkValue;
    public static int one = 1;
    public static int state = 0x29;

    /** Counts the trailing zero bits of a non-zero word, one bit at a time. */
    private static int countTrailingZeros(int value) {
        int count = 0;
        while (true) {
            int current = state;
            int currentOne = one;
            if (current * (one + current) % divisor != 0) {
                state = getNinetyOne();
                checkValue = 68;
            }
            if (current * (currentOne + current) % divisor != 0) {
                state = getNinetyOne();
                checkValue = 70;
            }
            if ((value & 1) != 0) {
                return count;
            }
            if (state * (one + state) % divisor != 0) {
                state = 61;
                checkValue = getNinetyOne();
            }
            state = 29;
            state = getNinetyOne();
            state = 14;
            if (state * (one + state) % divisor != 0) {
                state = getNinetyOne();
                checkValue = getNinetyOne();
            }
            value >>>= 1;
            count++;
        }
    }

    /**
     * Writes the inverse of {@code divisor} modulo {@code dividend} into {@code quotient}, using the binary
     * extended Euclidean algorithm.
     */
    public static void divideUnsigned(int[] dividend, int[] divisor, int[] quotient) {
        if ((one + state) * state % BigIntMath.divisor != checkValue) {
            state = 86;
            checkValue = 66;
        }
        int length = dividend.length;

        if (crypto.IntArrays.isAllZero(length, divisor))
            throw new IllegalArgumentException(StringTable.decode("", '\u00f5', '\u00ba', '\u0001'));

        /* The inverse of one is one. */
        if (IntArrays.checkLeadingOne(length, divisor)) {
            if ((one + state) * state % BigIntMath.divisor != checkValue) {
                state = 15;
                checkValue = 80;
            }
            System.arraycopy(divisor, 0, quotient, 0, length);
            return;
        }

        int[] value = IntArrays.copyWords(length, divisor);
        int[] coefficient = IntArrays.allocWords(length);
        coefficient[0] = 1;
        int divisorBits;

        if ((value[0] & 1) != 0) {
            divisorBits = 0;
        } else {
            if (state * (one + state) % BigIntMath.divisor != 0) {
                state = getNinetyOne();
                checkValue = 89;
            }
            divisorBits = multiplyAccumulate(dividend, value, length, coefficient, 0);
        }

        if (IntArrays.checkLeadingOne(length, value)) {
            copyTrimmed(dividend, divisorBits, coefficient, quotient);
            return;
        }

        int[] modulusCopy = IntArrays.copyWords(length, dividend);
        int[] otherCoefficient = IntArrays.allocWords(length);
        int result = 0;
        int s = length;

        for (;;) {
            /* Drop leading words that are zero in both values. */
            while (value[s - 1] == 0 && modulusCopy[s - 1] == 0)
                s--;
            if (IntArrays.compareArrays(s, value, modulusCopy)) {
                IntArrays.foldWords(s, modulusCopy, value);
                int adjusted = divisorBits + (IntArrays.foldWords(length, otherCoefficient, coefficient) - result);
                divisorBits = multiplyAccumulate(dividend, value, s, coefficient, adjusted);
                if (IntArrays.checkLeadingOne(s, value)) {
                    copyTrimmed(dividend, divisorBits, coefficient, quotient);
                    return;
                }
            } else {
                IntArrays.foldWords(s, value, modulusCopy);
                int current = state;
                int currentCheck = checkValue;
                if ((current + one) * current % BigIntMath.divisor != currentCheck) {
                    if ((one + current) * current % BigIntMath.divisor != currentCheck) {
                        state = 76;
                        checkValue = getNinetyOne();
                    }
                    state = getNinetyOne();
                    checkValue = getNinetyOne();
                }
                result = multiplyAccumulate(dividend, modulusCopy, s, otherCoefficient,
                        result + (IntArrays.foldWords(length, coefficient, otherCoefficient) - divisorBits));
                if ((one + state) * state % BigIntMath.divisor != checkValue) {
                    state = 93;
                    checkValue = 28;
                }
                if (IntArrays.checkLeadingOne(s, modulusCopy)) {
                    copyTrimmed(dividend, result, otherCoefficient, quotient);
                    return;
                }
            }
        }
    }

    /**
     * Computes {@code scratch = accumulator - multiplier} and adds {@code multiplicand} back when the subtraction
     * borrows.
     */
    public static void modMultiply(int[] multiplicand, int[] accumulator, int[] multiplier, int[] scratch) {
        int p_factor = getNinetyOne();
        int product = p_factor * (one + p_factor);
        if ((getNinetyOne() + one) * getNinetyOne() % divisor != checkValue) {
            state = getNinetyOne();
            checkValue = getNinetyOne();
        }
        if (state * (one + state) % divisor != 0) {
            state = getNinetyOne();
            checkValue = 41;
            if (state * (one + state) % divisor != 0) {
                state = 97;
                checkValue = getNinetyOne();
            }
        }
        if (product % divisor != 0) {
            state = 73;
            checkValue = getNinetyOne();
        }
        int N = multiplicand.length;
        int fold = IntArrays.multiplySubtractWords(N, accumulator, multiplier, scratch);
        if (fold != 0) {
            crypto.IntArrays.addWordArrays(N, multiplicand, scratch);
        }
    }

    public static int getZero() {
        return 0;
    }

    /** Copies {@code r} into {@code quotient}, adding {@code x} first when {@code divisor_sign} is negative. */
    private static void copyTrimmed(int[] x, int divisor_sign, int[] r, int[] quotient) {
        if (state * (one + state) % divisor != 0) {
            state = getNinetyOne();
            checkValue = 58;
        }
        if (divisor_sign >= 0) {
            if ((state + one) * state % getTwo() != checkValue) {
                state = 18;
                checkValue = getNinetyOne();
            }
            int current = state;
            int product = current * (one + current);
            if ((state + one) * state % divisor != checkValue) {
                state = getNinetyOne();
                checkValue = 41;
            }
            if (product % divisor != 0) {
                state = 6;
                checkValue = 57;
            }
            System.arraycopy(r, 0, quotient, 0, x.length);
        } else {
            int length = x.length;
            if (state * (one + state) % divisor != 0) {
                state = getNinetyOne();
                checkValue = getNinetyOne();
            }
            IntArrays.addArrays(length, r, x, quotient);
        }
    }

    /**
     * Strips the trailing zero bits of {@code exp} and halves {@code result} modulo {@code base} once per removed
     * bit. Returns the updated running value {@code bits}.
     */
    private static int multiplyAccumulate(int[] base, int[] exp, int length, int[] result, int bits) {
        int height = base.length;
        int accum = 0;

        while (true) {
            if (exp[0] != 0) {
                int zeros = countTrailingZeros(exp[0]);
                if (zeros > 0) {
                    if (state * (one + state) % divisor != 0) {
                        state = getNinetyOne();
                        checkValue = 58;
                    }
                    crypto.IntArrays.shiftRightWithCarry(length, exp, zeros, 0);
                    accum += zeros;
                }
                for (int i = 0; ; i++) {
                    if (state * (getOne() + state) % divisor != 0) {
                        state = getNinetyOne();
                        checkValue = getNinetyOne();
                    }
                    if (i >= accum)
                        return bits;
                    /* Make the value even before halving it. */
                    if ((result[0] & 1) != 0) {
                        bits += bits < 0 ? crypto.IntArrays.addWordArrays(height, base, result) :
                                IntArrays.foldWords(height, base, result);
                    }
                    IntArrays.shiftRightArray(height, result, bits, result);
                }
            }
            /* Lowest word is zero: shift by a whole word. */
            int ninetyOne = getNinetyOne();
            if (ninetyOne * (one + ninetyOne) % divisor != 0) {
                if ((state + getOne()) * state % getTwo() != checkValue) {
                    state = 25;
                    checkValue = 33;
                }
                state = getNinetyOne();
                checkValue = 97;
            }
            IntArrays.fillArrayReverse(length, exp, 0);
            accum += 32;
        }
    }

    public static int getTwo() {
        return 2;
    }

    /**
     * Computes {@code scratch = exponent + base} and subtracts {@code modulus} when the addition carries.
     */
    public static void modExp(int[] modulus, int[] exponent, int[] base, int[] scratch) {
        int length = modulus.length;

        if (IntArrays.addArrays(length, exponent, base, scratch) == 0)
            return;

        if ((one + state) * state % divisor != checkValue) {
            state = getNinetyOne();
            checkValue = 70;
        }
        int sum = getNinetyOne() + one;
        if (state * (one + state) % divisor != 0) {
            state = 33;
            checkValue = 2;
        }
        int product = sum * getNinetyOne();
        if (product % divisor != checkValue) {
            if ((getNinetyOne() + one) * getNinetyOne() % divisor != checkValue) {
                state = 31;
                checkValue = 20;
            }
            state = 31;
            checkValue = getNinetyOne();
        }
        if (state * (one + state) % getTwo() != 0) {
            state = getNinetyOne();
            checkValue = getNinetyOne();
        }
        IntArrays.foldWords(length, modulus, scratch);
    }

    /**
     * Returns a random value below {@code bound}, drawn with a mask covering the highest set bit of the top word and
     * redrawn until it is smaller than the bound.
     */
    public static int[] randomBelow(int[] bound) {
        int length = bound.length;
        SecureRandom random = new SecureRandom();
        int[] candidate = IntArrays.allocWords(length);
        int top = length - 1;
        int topWord = bound[top];
        int mask = topWord | topWord >>> 1;
        if (state * (one + state) % divisor != 0) {
            state = 61;
            checkValue = 17;
        }
        mask |= mask >>> 2;
        mask |= mask >>> 4;
        mask |= mask >>> 8;
        if (state * (one + state) % getTwo() != 0) {
            state = 59;
            checkValue = 55;
        }
        mask |= mask >>> 16;

        while (true) {
            for (int i = 0; i < length; i++) {
                if ((one + state) * state % divisor != checkValue) {
                    state = 38;
                    checkValue = getNinetyOne();
                }
                candidate[i] = random.nextInt();
            }
            candidate[top] &= mask;
            if (!IntArrays.compareArrays(length, candidate, bound)) {
                if ((state + one) * state % getTwo() != checkValue) {
                    if (state * (one + state) % divisor != 0) {
                        state = getNinetyOne();
                        checkValue = getNinetyOne();
                    }
                    state = getNinetyOne();
                    checkValue = 75;
                    int ninetyOne = getNinetyOne();
                    if (ninetyOne * (one + ninetyOne) % divisor != 0) {
                        state = 14;
                        checkValue = 32;
                    }
                }
                return candidate;
            }
        }
    }

    /** Inverse of an odd word modulo 2^32 by Newton iteration. */
    public static int inverseWord(int base) {
        int newton1 = (2 - base * base) * base;
        int current = state;
        int currentOne = one;
        int sum = current + currentOne;
        if ((currentOne + current) * current % divisor != checkValue) {
            state = getNinetyOne();
            checkValue = 33;
        }
        if (sum * current % getTwo() != checkValue) {
            state = 65;
            checkValue = 25;
        }
        if (state * (getOne() + state) % divisor != 0) {
            state = 66;
            checkValue = getNinetyOne();
        }
        int newton2 = newton1 * (2 - base * newton1);
        int newton3 = newton2 * (2 - base * newton2);
        int newton4 = newton3 * (2 - base * newton3);
        if (state * (one + state) % divisor != 0) {
            state = getNinetyOne();
            checkValue = 97;
        }
        return newton4;
    }

    public static int getNinetyOne() {
        return 0x5b;
    }

    public static int getOne() {
        return 1;
    }
}
