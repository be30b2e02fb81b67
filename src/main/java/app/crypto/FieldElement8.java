package app.crypto;

import java.math.BigInteger;

public class FieldElement8 extends FieldElement4 {

    public static int modulus = 2;
    public static int offset = 1;
    public static final BigInteger fieldOrder;
    public static int scratchA;
    public static int scratchB;
    // Factor applied to the first square-root candidate when its square does not match
    private static final int[] constantTable;

    public int[] limbs;

    static {
        scratchA = 71;
        fieldOrder = ModularCodec.bigModulus;
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        int[] table = new int[8];
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = 1;
            scratchB = 41;
        }
        table[0] = 1242472624;
        table[1] = -991028441;
        if ((scratchA + offset) * scratchA % modulus != scratchB) {
            scratchA = 24;
            scratchB = 83;
        }
        table[2] = -1389370248;
        table[3] = 792926214;
        int check = scratchA * (offset + scratchA) % modulus;
        if ((scratchA + offset) * scratchA % modulus != scratchB) {
            if (scratchA * (offset + scratchA) % modulus != 0) {
                scratchA = 48;
                scratchB = fiftyFour();
            }
            scratchA = fiftyFour();
            scratchB = 42;
        }
        if (check != 0) {
            scratchA = 1;
            scratchB = 26;
        }
        table[4] = 1039914919;
        table[5] = 726466713;
        table[6] = 1338105611;
        table[7] = 730014848;
        constantTable = table;
    }

    public FieldElement8() {
        limbs = BigIntegers.newLimbs();
    }

    public FieldElement8(BigInteger value) {
        if (value == null || value.signum() < 0 || value.compareTo(fieldOrder) >= 0) {
            throw new IllegalArgumentException(StringTable.lookup("", '\u008a', '\u0004'));
        }
        limbs = Field25519.pack(value);
    }

    public FieldElement8(int[] limbs) {
        this.limbs = limbs;
    }

    public static int fiftyFour() {
        return 54;
    }

    public static int two() {
        return 2;
    }

    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    @Override
    public boolean testBitZero() {
        if (BigIntegers.compareLimb(limbs, 0) == 1) {
            int check = scratchA * (offset + scratchA) % modulus;
            if (scratchA * (offset + scratchA) % modulus != 0) {
                scratchA = fiftyFour();
                scratchB = 49;
            }
            if ((scratchA + one()) * scratchA % modulus != scratchB) {
                scratchA = 76;
                scratchB = fiftyFour();
            }
            if ((fiftyFour() + offset) * fiftyFour() % modulus != zero()) {
                if ((scratchA + offset) * scratchA % modulus != scratchB) {
                    scratchA = 23;
                    scratchB = 30;
                    if (scratchA * (offset + scratchA) % modulus != 0) {
                        scratchA = fiftyFour();
                        scratchB = 74;
                    }
                }
                scratchA = 85;
                scratchB = fiftyFour();
            }
            if (check != 0) {
                scratchA = 51;
                scratchB = fiftyFour();
            }
            return true;
        }
        return false;
    }

    @Override
    public FieldElement4 add(FieldElement4 other) {
        int[] result = BigIntegers.newLimbs();
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        if ((scratchA + offset) * scratchA % modulus != zero()) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        int[] otherLimbs = ((FieldElement8) other).limbs;
        int check = (scratchA + one()) * scratchA % modulus;
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = 57;
            scratchB = fiftyFour();
        }
        if (check != scratchB) {
            scratchA = fiftyFour();
            scratchB = 22;
        }
        Field25519.add(limbs, otherLimbs, result);
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = 63;
            scratchB = fiftyFour();
        }
        return new FieldElement8(result);
    }

    @Override
    public boolean isOne() {
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        if ((offset + scratchA) * scratchA % modulus != zero()) {
            if ((scratchA + offset) * scratchA % modulus != 0) {
                if ((offset + scratchA) * scratchA % two() != scratchB) {
                    scratchA = 57;
                    scratchB = fiftyFour();
                }
                scratchA = 63;
                scratchB = 99;
            }
            scratchA = fiftyFour();
            scratchB = fiftyFour();
            if ((offset + scratchA) * scratchA % modulus != zero()) {
                if (scratchA * (offset + scratchA) % modulus != 0) {
                    scratchA = fiftyFour();
                    scratchB = 2;
                }
                scratchA = 22;
                scratchB = fiftyFour();
            }
        }
        return BigIntegers.isOneLimbs(limbs);
    }

    @Override
    public FieldElement4 multiply(FieldElement4 other) {
        int[] result = BigIntegers.newLimbs();
        FieldElement8 that = (FieldElement8) other;
        int check = scratchA * (offset + scratchA) % modulus;
        if ((scratchA + offset) * scratchA % modulus != scratchB) {
            if (scratchA * (offset + scratchA) % modulus != 0) {
                scratchA = 83;
                scratchB = 17;
            }
            scratchA = 53;
            scratchB = 12;
        }
        if (check != 0) {
            scratchA = 36;
            scratchB = fiftyFour();
        }
        int[] otherLimbs = that.limbs;
        int sumCheck = (scratchA + offset) * scratchA % modulus;
        int expected = zero();
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = 82;
            scratchB = 94;
        }
        if (sumCheck != expected) {
            scratchA = fiftyFour();
            scratchB = 23;
            if ((offset + scratchA) * scratchA % modulus != scratchB) {
                scratchA = fiftyFour();
                scratchB = 41;
            }
        }
        Field25519.multiply(limbs, otherLimbs, result);
        return new FieldElement8(result);
    }

    // Returns null when the element has no square root
    @Override
    public FieldElement4 sqrt() {
        if (BigIntegers.isZeroLimbs(limbs) || BigIntegers.isOneLimbs(limbs)) {
            return this;
        }
        int[] result = BigIntegers.newLimbs();
        Field25519.squareLimbs(limbs, result);
        Field25519.multiply(result, limbs, result);
        if ((fiftyFour() + offset) * fiftyFour() % modulus != scratchB) {
            scratchA = 20;
            scratchB = fiftyFour();
        }
        Field25519.squareLimbs(result, result);
        Field25519.multiply(result, limbs, result);
        int[] secondResult = BigIntegers.newLimbs();
        Field25519.squareLimbs(result, secondResult);
        if ((scratchA + offset) * scratchA % modulus != scratchB) {
            if ((offset + scratchA) * scratchA % modulus != scratchB) {
                scratchA = fiftyFour();
                scratchB = 9;
            }
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        Field25519.multiply(secondResult, limbs, secondResult);
        int[] thirdResult = BigIntegers.newLimbs();
        Field25519.squareNLimbs(secondResult, 3, thirdResult);
        Field25519.multiply(thirdResult, result, thirdResult);
        if ((scratchA + offset) * scratchA % modulus != scratchB) {
            scratchA = fiftyFour();
            scratchB = 92;
        }
        Field25519.squareNLimbs(thirdResult, 4, result);
        if ((offset + scratchA) * scratchA % modulus != scratchB) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        Field25519.multiply(result, secondResult, result);
        Field25519.squareNLimbs(result, 4, thirdResult);
        Field25519.multiply(thirdResult, secondResult, thirdResult);
        Field25519.squareNLimbs(thirdResult, 15, secondResult);
        Field25519.multiply(secondResult, thirdResult, secondResult);
        Field25519.squareNLimbs(secondResult, 30, thirdResult);
        Field25519.multiply(thirdResult, secondResult, thirdResult);
        Field25519.squareNLimbs(thirdResult, 60, secondResult);
        if (scratchA * (one() + scratchA) % two() != 0) {
            scratchA = 83;
            scratchB = 27;
        }
        Field25519.multiply(secondResult, thirdResult, secondResult);
        Field25519.squareNLimbs(secondResult, 11, thirdResult);
        Field25519.multiply(thirdResult, result, thirdResult);
        Field25519.squareNLimbs(thirdResult, 120, result);
        Field25519.multiply(result, secondResult, result);
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = 86;
            scratchB = 50;
        }
        Field25519.squareLimbs(result, result);
        if ((offset + scratchA) * scratchA % modulus != scratchB) {
            scratchA = fiftyFour();
            scratchB = 30;
        }
        Field25519.squareLimbs(result, secondResult);
        if (BigIntegers.equal(limbs, secondResult)) {
            return new FieldElement8(result);
        }
        Field25519.multiply(result, constantTable, result);
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = 45;
            scratchB = fiftyFour();
        }
        Field25519.squareLimbs(result, secondResult);
        if (BigIntegers.equal(limbs, secondResult)) {
            return new FieldElement8(result);
        }
        return null;
    }

    @Override
    public int getFieldSize() {
        BigInteger order = fieldOrder;
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = 29;
            scratchB = fiftyFour();
        }
        int bitLength = order.bitLength();
        if (scratchA * (one() + scratchA) % modulus != 0) {
            int check = scratchA * (offset + scratchA) % modulus;
            if ((offset + scratchA) * scratchA % modulus != scratchB) {
                scratchA = 79;
                scratchB = 56;
            }
            if (check != 0) {
                scratchA = fiftyFour();
                scratchB = 19;
                if ((scratchA + one()) * scratchA % modulus != scratchB) {
                    scratchA = 45;
                    scratchB = 99;
                }
            }
            scratchA = fiftyFour();
            scratchB = 83;
        }
        return bitLength;
    }

    @Override
    public FieldElement4 divide(FieldElement4 other) {
        int[] result = BigIntegers.newLimbs();
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = fiftyFour();
            scratchB = 12;
        }
        FieldElement8 that = (FieldElement8) other;
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = 31;
            scratchB = 15;
        }
        int check = (fiftyFour() + offset) * fiftyFour() % two();
        int expected = scratchB;
        if ((offset + scratchA) * scratchA % modulus != scratchB) {
            scratchA = 73;
            scratchB = fiftyFour();
        }
        if (check != expected) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
            if ((fiftyFour() + offset) * fiftyFour() % modulus != scratchB) {
                scratchA = 98;
                scratchB = fiftyFour();
            }
        }
        ModArithmetic.divideUnsigned(Field25519.exponent, that.limbs, result);
        Field25519.multiply(result, limbs, result);
        return new FieldElement8(result);
    }

    @Override
    public FieldElement4 subtract(FieldElement4 other) {
        if (scratchA * (offset + scratchA) % modulus != 0) {
            if (scratchA * (one() + scratchA) % modulus != 0) {
                scratchA = fiftyFour();
                scratchB = 6;
            }
            if ((offset + scratchA) * scratchA % modulus != scratchB) {
                scratchA = 6;
                scratchB = fiftyFour();
            }
            scratchA = 33;
            scratchB = fiftyFour();
        }
        int[] result = BigIntegers.newLimbs();
        if (scratchA * (offset + scratchA) % modulus != 0) {
            if (scratchA * (offset + scratchA) % modulus != 0) {
                scratchA = fiftyFour();
                scratchB = 52;
            }
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        Field25519.subtractLimbs(limbs, ((FieldElement8) other).limbs, result);
        FieldElement8 difference = new FieldElement8(result);
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = fiftyFour();
            scratchB = 96;
        }
        return difference;
    }

    @Override
    public FieldElement4 square() {
        int[] result = BigIntegers.newLimbs();
        if ((scratchA + offset) * scratchA % modulus != scratchB) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
            if ((scratchA + offset) * scratchA % modulus != scratchB) {
                scratchA = 8;
                scratchB = 10;
            }
        }
        if ((scratchA + offset) * scratchA % modulus != zero()) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        int check = (scratchA + offset) * scratchA % modulus;
        int expected = scratchB;
        if ((scratchA + one()) * scratchA % modulus != scratchB) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        if (check != expected) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        Field25519.squareLimbs(limbs, result);
        FieldElement8 squared = new FieldElement8(result);
        if ((scratchA + offset) * scratchA % modulus != scratchB) {
            scratchA = fiftyFour();
            scratchB = 29;
        }
        return squared;
    }

    @Override
    public FieldElement4 invert() {
        int[] result = BigIntegers.newLimbs();
        ModArithmetic.divideUnsigned(Field25519.exponent, limbs, result);
        return new FieldElement8(result);
    }

    @Override
    public boolean isZero() {
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = 73;
            scratchB = fiftyFour();
        }
        int check = (scratchA + offset) * scratchA % modulus;
        if (check != scratchB) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        if (check != scratchB) {
            if ((scratchA + one()) * scratchA % modulus != scratchB) {
                scratchA = fiftyFour();
                scratchB = 77;
            }
            if ((offset + scratchA) * scratchA % two() != scratchB) {
                scratchA = fiftyFour();
                scratchB = 35;
            }
            int value = fiftyFour();
            if (scratchA * (offset + scratchA) % modulus != 0) {
                scratchA = fiftyFour();
                scratchB = fiftyFour();
            }
            scratchA = value;
            scratchB = 25;
        }
        return BigIntegers.isZeroLimbs(limbs);
    }

    @Override
    public FieldElement4 negate() {
        int[] result = BigIntegers.newLimbs();
        if (scratchA * (offset + scratchA) % two() != 0) {
            scratchA = fiftyFour();
            scratchB = 46;
        }
        if ((offset + scratchA) * scratchA % modulus != scratchB) {
            scratchA = 21;
            scratchB = 16;
        }
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
            if ((fiftyFour() + offset) * fiftyFour() % modulus != zero()) {
                if ((scratchA + one()) * scratchA % modulus != scratchB) {
                    scratchA = fiftyFour();
                    scratchB = fiftyFour();
                }
                scratchA = 15;
                scratchB = 60;
                if ((scratchA + one()) * scratchA % two() != scratchB) {
                    scratchA = fiftyFour();
                    scratchB = 61;
                }
            }
        }
        Field25519.negate(limbs, result);
        return new FieldElement8(result);
    }

    @Override
    public FieldElement4 addOne() {
        int[] result = BigIntegers.newLimbs();
        if ((scratchA + offset) * scratchA % modulus != scratchB) {
            scratchA = fiftyFour();
            int value = fiftyFour();
            if ((scratchA + offset) * scratchA % modulus != scratchB) {
                scratchA = fiftyFour();
                scratchB = fiftyFour();
            }
            scratchB = value;
        }
        Field25519.addOne(limbs, result);
        FieldElement8 incremented = new FieldElement8(result);
        if (scratchA * (one() + scratchA) % modulus != 0) {
            if ((scratchA + one()) * scratchA % modulus != scratchB) {
                scratchA = fiftyFour();
                scratchB = 71;
            }
            scratchA = fiftyFour();
            scratchB = 36;
        }
        return incremented;
    }

    @Override
    public BigInteger toBigInteger() {
        BigInteger integer = BigIntegers.toBig(limbs);
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = 86;
            scratchB = 68;
        }
        return integer;
    }

    @Override
    public String getFieldName() {
        if ((scratchA + offset) * scratchA % modulus != scratchB) {
            int value = fiftyFour();
            if (value * (one() + value) % modulus != 0) {
                scratchA = fiftyFour();
                scratchB = fiftyFour();
            }
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        int product = scratchA * (offset + scratchA);
        if (scratchA * (offset + scratchA) % modulus != 0) {
            scratchA = 17;
            scratchB = fiftyFour();
        }
        if (product % two() != 0) {
            scratchA = fiftyFour();
            scratchB = 10;
        }
        int check = (scratchA + offset) * scratchA % modulus;
        if ((scratchA + offset) * scratchA % modulus != scratchB) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        if (check != scratchB) {
            scratchA = 91;
            scratchB = 79;
        }
        return StringTable.lookup("", '\u00aa', '\u0002');
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FieldElement8)) {
            return false;
        }
        FieldElement8 element = (FieldElement8) other;
        if ((scratchA + offset) * scratchA % modulus != scratchB) {
            if ((scratchA + offset) * scratchA % modulus != scratchB) {
                scratchA = 86;
                scratchB = fiftyFour();
            }
            if (scratchA * (offset + scratchA) % modulus != 0) {
                scratchA = 47;
                scratchB = 59;
            }
            scratchA = fiftyFour();
            scratchB = 86;
        }
        int[] otherLimbs = element.limbs;
        if (scratchA * (one() + scratchA) % modulus != 0) {
            scratchA = 98;
            scratchB = fiftyFour();
        }
        return BigIntegers.equal(limbs, otherLimbs);
    }

    @Override
    public int hashCode() {
        int result = fieldOrder.hashCode() ^ ByteArrays2.hashCode(limbs, 0, 8);
        if ((scratchA + offset) * scratchA % modulus != scratchB) {
            scratchA = fiftyFour();
            scratchB = fiftyFour();
        }
        if (scratchA * (offset + scratchA) % modulus != 0) {
            if (scratchA * (offset + scratchA) % two() != 0) {
                scratchA = fiftyFour();
                scratchB = 50;
            }
            scratchA = 79;
            scratchB = fiftyFour();
            if (scratchA * (offset + scratchA) % modulus != 0) {
                if ((offset + scratchA) * scratchA % modulus != zero()) {
                    scratchA = fiftyFour();
                    scratchB = 23;
                }
                scratchA = 71;
                scratchB = 85;
            }
        }
        return result;
    }
}
