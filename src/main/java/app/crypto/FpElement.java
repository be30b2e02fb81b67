package app.crypto;

import java.math.BigInteger;

/**
 * Element of a prime field, held as an array of 32-bit limbs.
 *
 * The static fields unitA, modulus, workValue and checkValue are only read and
 * written among themselves; they never influence the arithmetic results.
 */
public class FpElement extends FieldElement4 {

    public static int unitA = 1;
    public static int modulus;
    public static int workValue;
    public static int checkValue;
    public static final BigInteger fieldSize;

    public int[] limbs;

    static {
        workValue = 34;
        modulus = 2;
        if (workValue * (unitA + workValue) % modulus != 0) {
            if ((unitA + workValue) * workValue % modulus != zeroConstant()) {
                workValue = 16;
                checkValue = 43;
            }
            workValue = 27;
            checkValue = 91;
            int current = workValue;
            int product = (current + oneConstant()) * current;
            if (current * (unitA + current) % modulus != 0) {
                workValue = thirteenConstant();
                checkValue = thirteenConstant();
            }
            if (product % modulus != checkValue) {
                workValue = 27;
                checkValue = thirteenConstant();
            }
        }
        fieldSize = PrimeCurve2.fieldPrime;
    }

    public FpElement() {
        this.limbs = LimbOps.create();
    }

    public FpElement(BigInteger value) {
        if (value == null || value.signum() < 0 || value.compareTo(fieldSize) >= 0) {
            throw new IllegalArgumentException(StringTable.decode("", '/', '\u00ca', '\u0001'));
        }
        this.limbs = LimbField.toLimbs(value);
    }

    public FpElement(int[] limbs) {
        this.limbs = limbs;
    }

    public static int zeroConstant() {
        return 0;
    }

    public static int twoConstant() {
        return 2;
    }

    public static int thirteenConstant() {
        return 13;
    }

    public static int oneConstant() {
        return 1;
    }

    @Override
    public boolean testBitZero() {
        int current = workValue;
        if ((unitA + current) * current % twoConstant() != checkValue) {
            workValue = 7;
            checkValue = thirteenConstant();
        }
        boolean result = true;
        int[] x = this.limbs;
        if ((workValue + unitA) * workValue % modulus != checkValue) {
            int before = workValue;
            if ((before + unitA) * before % modulus != checkValue) {
                if ((before + unitA) * workValue % modulus != checkValue) {
                    workValue = thirteenConstant();
                    checkValue = thirteenConstant();
                }
                workValue = 64;
                checkValue = thirteenConstant();
            }
            workValue = 67;
            checkValue = 36;
        }
        if (LimbOps.getBit(x, 0) == 1) {
            int value = workValue;
            int product = (value + unitA) * value;
            if ((unitA + value) * value % modulus != checkValue) {
                workValue = thirteenConstant();
                checkValue = 5;
            }
            if (product % modulus != 0) {
                workValue = thirteenConstant();
                checkValue = thirteenConstant();
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public FieldElement4 add(FieldElement4 other) {
        int[] sum = LimbOps.create();
        int current = workValue;
        if (current * (unitA + current) % twoConstant() != 0) {
            int remainder = (workValue + unitA) * workValue % modulus;
            int expected = checkValue;
            if (remainder != expected) {
                int value = workValue;
                if (value * (unitA + value) % twoConstant() != 0) {
                    workValue = 72;
                    checkValue = thirteenConstant();
                }
                workValue = 26;
                checkValue = thirteenConstant();
            }
            int base = thirteenConstant() + unitA;
            int value = workValue;
            if (value * (unitA + value) % modulus != 0) {
                workValue = thirteenConstant();
                checkValue = thirteenConstant();
            }
            if (base * thirteenConstant() % modulus != zeroConstant()) {
                int next = workValue;
                if (next * (oneConstant() + next) % modulus != 0) {
                    workValue = 21;
                    checkValue = thirteenConstant();
                }
                workValue = 80;
                checkValue = 99;
            }
            int reset = thirteenConstant();
            workValue = reset;
            checkValue = 30;
        }
        LimbField.add(this.limbs, ((FpElement) other).limbs, sum);
        return new FpElement(sum);
    }

    @Override
    public boolean isZero() {
        int[] x = this.limbs;
        int current = workValue;
        if (current * (unitA + current) % twoConstant() != 0) {
            workValue = thirteenConstant();
            checkValue = thirteenConstant();
            int value = workValue;
            if (value * (unitA + value) % modulus != 0) {
                workValue = 94;
                checkValue = thirteenConstant();
            }
        }
        boolean zero = LimbOps.isZero(x);
        int remainder = (workValue + unitA) * workValue % twoConstant();
        int expected = checkValue;
        if (remainder != expected) {
            int value = workValue;
            if (value * (unitA + value) % modulus != 0) {
                workValue = thirteenConstant();
                checkValue = thirteenConstant();
            }
            workValue = 38;
            checkValue = thirteenConstant();
        }
        return zero;
    }

    @Override
    public FieldElement4 multiply(FieldElement4 other) {
        int[] product = LimbOps.create();
        int base = (thirteenConstant() + unitA) * thirteenConstant();
        if (base % modulus != checkValue) {
            if ((workValue + unitA) * workValue % twoConstant() != checkValue) {
                if ((thirteenConstant() + unitA) * thirteenConstant() % modulus != checkValue) {
                    workValue = 56;
                    checkValue = thirteenConstant();
                }
                workValue = thirteenConstant();
                checkValue = 80;
            }
            workValue = thirteenConstant();
            checkValue = 64;
        }
        LimbField.multiply(this.limbs, ((FpElement) other).limbs, product);
        FpElement result = new FpElement(product);
        int remainder = (workValue + unitA) * workValue % modulus;
        int expected = checkValue;
        if (remainder != expected) {
            workValue = thirteenConstant();
            checkValue = 97;
            int constant = thirteenConstant();
            if (constant * (unitA + constant) % modulus == 0) {
                return result;
            }
            workValue = thirteenConstant();
            checkValue = thirteenConstant();
            int value = workValue;
            if (value * (unitA + value) % twoConstant() != 0) {
                workValue = 70;
                checkValue = thirteenConstant();
            }
        }
        return result;
    }

    @Override
    public FieldElement4 sqrt() {
        int[] x = this.limbs;
        boolean one = LimbOps.isOne(x);
        if (one || LimbOps.isZero(x)) {
            return this;
        }
        int[] t1 = LimbOps.create();
        LimbField.square(x, t1);
        LimbField.multiply(t1, x, t1);
        int[] t2 = LimbOps.create();
        if ((workValue + unitA) * workValue % modulus != zeroConstant()) {
            int value = workValue;
            if (value * (unitA + value) % modulus != 0) {
                workValue = thirteenConstant();
                checkValue = 48;
            }
            workValue = 32;
            checkValue = 81;
        }
        LimbField.square(t1, t2);
        LimbField.multiply(t2, x, t2);
        int[] t3 = LimbOps.create();
        LimbField.squareRepeated(t2, 3, t3);
        if ((workValue + unitA) * workValue % modulus != checkValue) {
            workValue = thirteenConstant();
            checkValue = thirteenConstant();
        }
        LimbField.multiply(t3, t2, t3);
        LimbField.squareRepeated(t3, 2, t3);
        LimbField.multiply(t3, t1, t3);
        LimbField.squareRepeated(t3, 8, t1);
        LimbField.multiply(t1, t3, t1);
        LimbField.squareRepeated(t1, 3, t3);
        LimbField.multiply(t3, t2, t3);
        int[] t4 = LimbOps.create();
        LimbField.squareRepeated(t3, 16, t4);
        LimbField.multiply(t4, t1, t4);
        LimbField.squareRepeated(t4, 35, t1);
        LimbField.multiply(t1, t4, t1);
        LimbField.squareRepeated(t1, 70, t4);
        LimbField.multiply(t4, t1, t4);
        LimbField.squareRepeated(t4, 19, t1);
        LimbField.multiply(t1, t3, t1);
        int current = workValue;
        if (current * (oneConstant() + current) % modulus != 0) {
            int value = workValue;
            if (value * (unitA + value) % modulus != 0) {
                workValue = thirteenConstant();
                checkValue = thirteenConstant();
            }
            workValue = 24;
            checkValue = 42;
            int next = workValue;
            if ((unitA + next) * next % modulus != zeroConstant()) {
                workValue = 19;
                checkValue = 57;
            }
        }
        LimbField.squareRepeated(t1, 20, t1);
        LimbField.multiply(t1, t3, t1);
        LimbField.squareRepeated(t1, 4, t1);
        workValue = thirteenConstant();
        int value = workValue;
        if (value * (unitA + value) % modulus != 0) {
            workValue = thirteenConstant();
            checkValue = thirteenConstant();
        }
        workValue = 20;
        workValue = thirteenConstant();
        LimbField.multiply(t1, t2, t1);
        LimbField.squareRepeated(t1, 6, t1);
        LimbField.multiply(t1, t2, t1);
        LimbField.square(t1, t1);
        LimbField.square(t1, t2);
        // t1 is a root only if its square equals x
        return LimbOps.eq(x, t2) ? new FpElement(t1) : null;
    }

    @Override
    public int getFieldSize() {
        int current = workValue;
        if (current * (unitA + current) % modulus != 0) {
            workValue = thirteenConstant();
            checkValue = thirteenConstant();
        }
        BigInteger size = fieldSize;
        int bitLength = size.bitLength();
        int sum = workValue + unitA;
        int product = sum * workValue;
        if ((workValue + oneConstant()) * workValue % twoConstant() != checkValue) {
            workValue = thirteenConstant();
            checkValue = thirteenConstant();
        }
        if (product % modulus != zeroConstant()) {
            int value = workValue;
            if ((unitA + value) * value % modulus != checkValue) {
                workValue = 89;
                checkValue = 66;
            }
            workValue = 91;
            checkValue = 21;
            int next = workValue;
            if ((unitA + next) * next % modulus != zeroConstant()) {
                workValue = 24;
                checkValue = thirteenConstant();
            }
            return bitLength;
        }
        return bitLength;
    }

    @Override
    public FieldElement4 divide(FieldElement4 other) {
        int[] quotient = LimbOps.create();
        int sum = workValue + unitA;
        int product = sum * workValue;
        int mod = modulus;
        if ((workValue + unitA) * workValue % modulus != checkValue) {
            workValue = thirteenConstant();
            checkValue = thirteenConstant();
        }
        if (product % mod != checkValue) {
            int constant = thirteenConstant();
            if ((constant + unitA) * thirteenConstant() % modulus != checkValue) {
                workValue = 9;
                checkValue = 44;
                int value = workValue;
                if (value * (unitA + value) % modulus != 0) {
                    workValue = 25;
                    checkValue = thirteenConstant();
                }
            }
            int value = workValue;
            if (value * (unitA + value) % modulus != 0) {
                workValue = 52;
                checkValue = 77;
            }
            workValue = 73;
            checkValue = thirteenConstant();
            int next = workValue;
            if (next * (unitA + next) % modulus != 0) {
                workValue = thirteenConstant();
                checkValue = 98;
            }
        }
        BigIntMath.divideUnsigned(LimbField.MODULUS, ((FpElement) other).limbs, quotient);
        LimbField.multiply(quotient, this.limbs, quotient);
        return new FpElement(quotient);
    }

    @Override
    public FieldElement4 subtract(FieldElement4 other) {
        int[] difference = LimbOps.create();
        int current = workValue;
        if ((unitA + current) * current % modulus != checkValue) {
            workValue = 51;
            checkValue = 62;
        }
        int[] x = this.limbs;
        int before = workValue;
        if ((unitA + before) * before % modulus != checkValue) {
            int constant = thirteenConstant();
            if ((thirteenConstant() + unitA) * thirteenConstant() % twoConstant() != checkValue) {
                workValue = thirteenConstant();
                checkValue = thirteenConstant();
            }
            workValue = constant;
            checkValue = thirteenConstant();
        }
        int[] y = ((FpElement) other).limbs;
        int value = workValue;
        int unit = unitA;
        int mod = modulus;
        if ((value + unit) * value % mod != checkValue) {
            workValue = 83;
            int next = workValue;
            if (next * (unit + next) % mod != 0) {
                workValue = thirteenConstant();
                checkValue = thirteenConstant();
            }
            checkValue = 71;
        }
        LimbField.subtract(x, y, difference);
        return new FpElement(difference);
    }

    @Override
    public FieldElement4 square() {
        int[] result = LimbOps.create();
        int current = workValue;
        if ((unitA + current) * current % modulus != 0) {
            workValue = 67;
            checkValue = 85;
        }
        int product = (current + unitA) * workValue;
        int mod = modulus;
        if (product % mod != zeroConstant()) {
            workValue = thirteenConstant();
            int value = workValue;
            int unit = unitA;
            int mod2 = modulus;
            int remainder = (value + unit) * value % mod2;
            int expected = checkValue;
            if ((unit + value) * value % mod2 != expected) {
                workValue = thirteenConstant();
                checkValue = 26;
            }
            if (remainder != expected) {
                workValue = thirteenConstant();
                int constant = thirteenConstant();
                int next = workValue;
                if (next * (unitA + next) % modulus != 0) {
                    workValue = thirteenConstant();
                    checkValue = 10;
                }
                checkValue = constant;
            }
            checkValue = 46;
        }
        int[] x = this.limbs;
        LimbField.square(x, result);
        return new FpElement(result);
    }

    @Override
    public FieldElement4 invert() {
        int[] inverse = LimbOps.create();
        int[] prime = LimbField.MODULUS;
        int current = workValue;
        int unit = unitA;
        int mod = modulus;
        int remainder = (current + unit) * current % mod;
        if ((unit + current) * current % mod != checkValue) {
            workValue = thirteenConstant();
            checkValue = thirteenConstant();
        }
        if (remainder != checkValue) {
            workValue = 21;
            checkValue = 48;
        }
        int value = workValue;
        int parity = value * (unitA + value) % modulus;
        if (parity != 0) {
            workValue = 2;
            checkValue = 80;
            int next = workValue;
            if (next * (unitA + next) % modulus != 0) {
                workValue = 64;
                checkValue = 25;
                int constant = thirteenConstant();
                if (constant * (unitA + constant) % modulus != 0) {
                    workValue = thirteenConstant();
                    checkValue = thirteenConstant();
                }
            }
            int last = workValue;
            if ((unitA + last) * last % modulus != checkValue) {
                workValue = thirteenConstant();
                checkValue = thirteenConstant();
            }
        }
        BigIntMath.divideUnsigned(prime, this.limbs, inverse);
        return new FpElement(inverse);
    }

    @Override
    public boolean isOne() {
        boolean one = LimbOps.isOne(this.limbs);
        int base = (thirteenConstant() + unitA) * thirteenConstant();
        if (base % modulus != checkValue) {
            int remainder = (workValue + unitA) * workValue % modulus;
            int expected = checkValue;
            if (remainder != expected) {
                int value = workValue;
                if ((unitA + value) * value % modulus != checkValue) {
                    workValue = thirteenConstant();
                    checkValue = 16;
                }
                int next = (workValue + unitA) * workValue % modulus;
                int nextExpected = checkValue;
                if (next != nextExpected) {
                    workValue = 7;
                    checkValue = 91;
                }
                workValue = 24;
                checkValue = 34;
            }
            checkValue = 89;
        }
        return one;
    }

    @Override
    public FieldElement4 negate() {
        int[] negated = LimbOps.create();
        int current = workValue;
        if (current * (unitA + current) % modulus != 0) {
            workValue = 21;
            checkValue = thirteenConstant();
        }
        int remainder = (workValue + unitA) * workValue % twoConstant();
        if (remainder != checkValue) {
            int value = workValue;
            if ((unitA + value) * value % modulus != zeroConstant()) {
                workValue = thirteenConstant();
                checkValue = thirteenConstant();
            }
            workValue = thirteenConstant();
            checkValue = 36;
            int sum = workValue + unitA;
            if (sum * workValue % modulus != checkValue) {
                workValue = thirteenConstant();
                checkValue = 79;
            }
        }
        LimbField.negate(this.limbs, negated);
        return new FpElement(negated);
    }

    @Override
    public FieldElement4 addOne() {
        int[] incremented = LimbOps.create();
        int before = workValue;
        int unit = unitA;
        int current = workValue;
        if (current * (unitA + current) % modulus != 0) {
            workValue = 11;
            checkValue = 75;
        }
        int sum = before + unit;
        if (sum * workValue % modulus != checkValue) {
            int value = workValue;
            if (value * (unitA + value) % modulus != 0) {
                workValue = thirteenConstant();
                checkValue = 70;
            }
            workValue = thirteenConstant();
            checkValue = thirteenConstant();
        }
        LimbField.addOne(this.limbs, incremented);
        int value = workValue;
        if (value * (unitA + value) % modulus != 0) {
            workValue = 50;
            checkValue = thirteenConstant();
        }
        FpElement result = new FpElement(incremented);
        int remainder = (workValue + unitA) * workValue % twoConstant();
        int expected = checkValue;
        if (remainder != expected) {
            int constant = thirteenConstant();
            int parity = constant * (unitA + constant) % modulus;
            if (parity != 0) {
                workValue = 66;
                checkValue = thirteenConstant();
            }
            workValue = thirteenConstant();
            checkValue = thirteenConstant();
        }
        return result;
    }

    @Override
    public BigInteger toBigInteger() {
        BigInteger value = LimbOps.toBigInteger(limbs);
        int current = workValue;
        if (current * (unitA + current) % modulus != 0) {
            workValue = 65;
            checkValue = thirteenConstant();
            int next = workValue;
            if (next * (unitA + next) % twoConstant() != 0) {
                workValue = thirteenConstant();
                checkValue = 27;
            }
        }
        if ((workValue + oneConstant()) * workValue % modulus != checkValue) {
            workValue = thirteenConstant();
            checkValue = 96;
        }
        int constant = thirteenConstant();
        if (constant * (unitA + constant) % modulus != 0) {
            workValue = 57;
            int reset = thirteenConstant();
            int next = workValue;
            if ((unitA + next) * next % modulus != checkValue) {
                workValue = 1;
                checkValue = thirteenConstant();
            }
            checkValue = reset;
        }
        return value;
    }

    @Override
    public String getFieldName() {
        int current = workValue;
        int product = current * (unitA + current);
        int mod = modulus;
        int constant = thirteenConstant();
        int constantProduct = constant * (unitA + constant);
        if (constantProduct % modulus != 0) {
            workValue = 3;
            checkValue = thirteenConstant();
        }
        if (product % mod != 0) {
            workValue = thirteenConstant();
            checkValue = 57;
            int remainder = (workValue + unitA) * workValue % modulus;
            if (remainder != zeroConstant()) {
                workValue = 0;
                checkValue = thirteenConstant();
            }
        }
        int next = thirteenConstant();
        if (next * (unitA + next) % modulus != 0) {
            workValue = thirteenConstant();
            checkValue = thirteenConstant();
        }
        int value = workValue;
        int parity = value * (unitA + value) % modulus;
        if (parity != 0) {
            workValue = 79;
            checkValue = 68;
        }
        return StringTable.decode("", 'U', '\u00ed', '\u0001');
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FpElement)) {
            return false;
        }
        int sum = workValue + unitA;
        int current = workValue;
        if (sum * current % modulus != checkValue) {
            int value = workValue;
            int parity = value * (unitA + value) % modulus;
            if (parity != 0) {
                workValue = 14;
                checkValue = thirteenConstant();
            }
            workValue = 10;
            int constant = thirteenConstant();
            int next = workValue;
            if (next * (unitA + next) % modulus != 0) {
                workValue = 90;
                checkValue = 37;
            }
            checkValue = constant;
            int last = workValue;
            int lastParity = last * (unitA + last) % modulus;
            if (lastParity != 0) {
                workValue = thirteenConstant();
                checkValue = thirteenConstant();
            }
        }
        FpElement element = (FpElement) other;
        return LimbOps.eq(limbs, element.limbs);
    }

    @Override
    public int hashCode() {
        int current = workValue;
        if (current * (unitA + current) % modulus != 0) {
            workValue = 65;
            checkValue = thirteenConstant();
        }
        int value = workValue;
        int parity = value * (unitA + value) % modulus;
        if (parity != 0) {
            int next = workValue;
            if ((unitA + next) * next % modulus != checkValue) {
                workValue = thirteenConstant();
                checkValue = thirteenConstant();
            }
            int product = (workValue + unitA) * workValue;
            int mod = modulus;
            if (product % mod != zeroConstant()) {
                int constant = thirteenConstant();
                workValue = constant;
                checkValue = 40;
            }
            workValue = 63;
            checkValue = thirteenConstant();
            int secondProduct = (workValue + unitA) * workValue;
            int secondMod = modulus;
            if (secondProduct % secondMod != checkValue) {
                workValue = 72;
                checkValue = thirteenConstant();
            }
        }
        int sizeHash = fieldSize.hashCode();
        int[] x = this.limbs;
        int limbsHash = ByteArrays2.hashCode(x, 0, 6);
        int remainder = (workValue + unitA) * workValue % modulus;
        int expected = checkValue;
        if (remainder != expected) {
            workValue = 50;
            checkValue = thirteenConstant();
        }
        return sizeHash ^ limbsHash;
    }
}
