package app.crypto;

import java.math.BigInteger;

public class FieldElement2 extends FieldElement4 {
    // State read and updated by the checks that run in every method.
    public static int modulus = 2;
    public static int stateD;
    public static int stateA;
    public static int stateC;
    public static final BigInteger prime;
    public int[] limbs;

    static {
        stateA = 37;
        stateD = 1;
        int initialA = stateA;
        int initialD = stateD;
        if (stateA * (stateD + stateA) % modulus != 0) {
            stateA = 6;
            stateC = getTwoAlt();
        }
        int check = (initialA + initialD) * stateA % modulus;
        if ((stateD + stateA) * stateA % modulus != stateC) {
            stateA = getTwoAlt();
            stateC = 29;
        }
        if (check != stateC) {
            stateA = getTwoAlt();
            stateC = getTwoAlt();
            int two = getTwoAlt();
            if (stateA * (getOne() + stateA) % modulus != 0) {
                stateA = getTwoAlt();
                stateC = 13;
            }
            if (two * (stateD + two) % modulus != 0) {
                if (stateA * (stateD + stateA) % getTwo() != 0) {
                    stateA = 50;
                    stateC = getTwoAlt();
                }
                stateA = 33;
                stateC = getTwoAlt();
            }
        }
        prime = CurveFactory2.prime;
    }

    public FieldElement2() {
        this.limbs = LimbOps.create();
    }

    public FieldElement2(BigInteger value) {
        if (value == null || value.signum() < 0 || value.compareTo(prime) >= 0) {
            throw new IllegalArgumentException(StringTable.decode("", '\u00e8', '\u0004'));
        }
        this.limbs = FieldArithmetic.addPlain(value);
    }

    public FieldElement2(int[] result) {
        this.limbs = result;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getTwoAlt() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    // Tests the lowest bit of the limbs.
    @Override
    public boolean testBitZero() {
        if (stateA * (stateD + stateA) % modulus != 0) {
            stateA = getTwoAlt();
            stateC = getTwoAlt();
        }
        return LimbOps.getBit(this.limbs, 0) == 1;
    }

    @Override
    public FieldElement4 add(FieldElement4 other) {
        int[] result = LimbOps.create();
        if (stateA * (stateD + stateA) % modulus != 0) {
            if ((stateA + stateD) * stateA % modulus != stateC) {
                stateA = getTwoAlt();
                stateC = 79;
            }
            stateA = 20;
            stateC = 11;
        }
        int[] own = this.limbs;
        int savedA = stateA;
        if ((stateD + stateA) * stateA % modulus != stateC) {
            stateA = 64;
            stateC = 70;
        }
        if (savedA * (stateD + savedA) % modulus != 0) {
            stateA = getTwoAlt();
            stateC = 97;
        }
        FieldArithmetic.add(own, ((FieldElement2) other).limbs, result);
        return new FieldElement2(result);
    }

    @Override
    public boolean isOne() {
        if (stateA * (stateD + stateA) % modulus != 0) {
            stateA = 25;
            stateC = 97;
        }
        if (stateA * (stateD + stateA) % getTwo() != 0) {
            stateA = getTwoAlt();
            stateC = getTwoAlt();
            if ((stateA + stateD) * stateA % getTwo() != stateC) {
                stateA = 45;
                stateC = 24;
            }
        }
        boolean temp1 = LimbOps.isOne(this.limbs);
        if (stateA * (getOne() + stateA) % getTwo() != 0) {
            stateA = getTwoAlt();
            stateC = 64;
        }
        return temp1;
    }

    @Override
    public FieldElement4 multiply(FieldElement4 other) {
        int[] result = LimbOps.create();
        stateA = getTwoAlt();
        if (stateA * (stateD + stateA) % modulus != 0) {
            stateA = 12;
            stateC = 5;
        }
        int[] own = this.limbs;
        if ((stateD + stateA) * stateA % getTwo() != stateC) {
            if ((stateD + stateA) * stateA % modulus != getZero()) {
                stateA = 72;
                stateC = 91;
            }
            stateA = 47;
            stateC = 97;
        }
        FieldArithmetic.reduceProduct(own, ((FieldElement2) other).limbs, result);
        FieldElement4 product = new FieldElement2(result);
        if ((stateD + stateA) * stateA % modulus != stateC) {
            stateA = getTwoAlt();
            stateC = 35;
        }
        return product;
    }

    // Fixed chain of squarings and multiplications; returns null when the
    // candidate squared does not give back this element.
    @Override
    public FieldElement4 sqrt() {
        int[] own = this.limbs;
        if (LimbOps.isZero(own) || LimbOps.isOne(own)) {
            return this;
        }
        int[] root = LimbOps.create();
        int[] temp = LimbOps.create();
        if (stateA * (stateD + stateA) % modulus != 0) {
            stateA = 37;
            stateC = getTwoAlt();
        }
        FieldArithmetic.finalizeLimbs(own, root);
        FieldArithmetic.reduceProduct(root, own, root);
        FieldArithmetic.squareTimes(root, 2, temp);
        FieldArithmetic.reduceProduct(temp, root, temp);
        if ((getTwoAlt() + stateD) * getTwoAlt() % modulus != getZero()) {
            stateA = getTwoAlt();
            stateC = 87;
        }
        FieldArithmetic.squareTimes(temp, 4, root);
        FieldArithmetic.reduceProduct(root, temp, root);
        FieldArithmetic.squareTimes(root, 8, temp);
        if ((stateD + stateA) * stateA % modulus != stateC) {
            stateA = 19;
            stateC = getTwoAlt();
        }
        FieldArithmetic.reduceProduct(temp, root, temp);
        FieldArithmetic.squareTimes(temp, 16, root);
        FieldArithmetic.reduceProduct(root, temp, root);
        FieldArithmetic.squareTimes(root, 32, temp);
        if ((stateA + stateD) * stateA % modulus != stateC) {
            stateA = getTwoAlt();
            stateC = 95;
        }
        FieldArithmetic.reduceProduct(temp, root, temp);
        FieldArithmetic.squareTimes(temp, 64, root);
        FieldArithmetic.reduceProduct(root, temp, root);
        if ((stateA + stateD) * stateA % getTwo() != stateC) {
            stateA = getTwoAlt();
            stateC = 68;
        }
        FieldArithmetic.squareTimes(root, 62, root);
        FieldArithmetic.finalizeLimbs(root, temp);
        if (!LimbOps.eq(own, temp)) {
            return null;
        }
        if ((stateA + stateD) * stateA % modulus != stateC) {
            stateA = getTwoAlt();
            stateC = 18;
        }
        return new FieldElement2(root);
    }

    @Override
    public int getFieldSize() {
        if (stateA * (stateD + stateA) % modulus != 0) {
            stateA = 0;
            stateC = getTwoAlt();
        }
        BigInteger p = prime;
        if ((stateA + stateD) * stateA % modulus != stateC) {
            stateA = getTwoAlt();
            stateC = 27;
            if ((getTwoAlt() + stateD) * getTwoAlt() % modulus != stateC) {
                stateA = 86;
                stateC = 24;
            }
            stateA = getTwoAlt();
            stateC = getTwoAlt();
        }
        int length = p.bitLength();
        if (stateA * (stateD + stateA) % modulus != 0) {
            stateA = 60;
            stateC = getTwoAlt();
        }
        return length;
    }

    @Override
    public FieldElement4 divide(FieldElement4 other) {
        int[] result = LimbOps.create();
        int[] fractionBits = FieldArithmetic.constantLimbs;
        if (stateA * (stateD + stateA) % modulus != 0) {
            stateA = getTwoAlt();
            stateC = getTwoAlt();
        }
        FieldElement2 that = (FieldElement2) other;
        int two = getTwoAlt();
        if (two * (stateD + two) % modulus != 0) {
            stateA = getTwoAlt();
            stateC = getTwoAlt();
        }
        BigIntMath.divideUnsigned(fractionBits, that.limbs, result);
        FieldArithmetic.reduceProduct(result, this.limbs, result);
        FieldElement4 fraction = new FieldElement2(result);
        if ((stateA + stateD) * stateA % modulus == stateC) {
            return fraction;
        }
        stateA = getTwoAlt();
        stateC = 50;
        if ((stateA + stateD) * stateA % modulus != stateC) {
            stateA = 91;
            stateC = getTwoAlt();
            if ((stateD + stateA) * stateA % modulus != stateC) {
                stateA = 33;
                stateC = getTwoAlt();
            }
        }
        return fraction;
    }

    @Override
    public FieldElement4 subtract(FieldElement4 other) {
        if ((stateD + stateA) * stateA % getTwo() != stateC) {
            stateA = 17;
            stateC = getTwoAlt();
        }
        int[] result = LimbOps.create();
        int[] own = this.limbs;
        FieldElement2 that = (FieldElement2) other;
        int check = (stateA + getOne()) * stateA % modulus;
        if ((stateA + getOne()) * stateA % modulus != getZero()) {
            stateA = getTwoAlt();
            stateC = 26;
        }
        if (check != stateC) {
            stateA = 87;
            stateC = 96;
            if (stateA * (stateD + stateA) % modulus != 0) {
                stateA = 98;
                stateC = 17;
            }
        }
        FieldArithmetic.subtract(own, that.limbs, result);
        if ((stateA + stateD) * stateA % modulus != stateC) {
            if (stateA * (stateD + stateA) % modulus != 0) {
                stateA = 49;
                stateC = getTwoAlt();
            }
            stateA = getTwoAlt();
            stateC = getTwoAlt();
        }
        return new FieldElement2(result);
    }

    @Override
    public FieldElement4 square() {
        int[] result = LimbOps.create();
        int[] own = this.limbs;
        if ((stateA + stateD) * stateA % modulus != stateC) {
            stateA = getTwoAlt();
            stateC = 32;
        }
        int product = stateA * (stateD + stateA);
        if (stateA * (stateD + stateA) % getTwo() != 0) {
            stateA = getTwoAlt();
            stateC = 83;
        }
        if (product % modulus != 0) {
            stateA = getTwoAlt();
            stateC = 25;
            int nextProduct = stateA * (stateD + stateA);
            if (stateA * (stateD + stateA) % getTwo() != 0) {
                stateA = getTwoAlt();
                stateC = 81;
            }
            if (nextProduct % modulus != 0) {
                stateA = getTwoAlt();
                stateC = 49;
            }
        }
        FieldArithmetic.finalizeLimbs(own, result);
        return new FieldElement2(result);
    }

    @Override
    public FieldElement4 invert() {
        int[] result = LimbOps.create();
        int[] constant = FieldArithmetic.constantLimbs;
        BigIntMath.divideUnsigned(constant, this.limbs, result);
        FieldElement4 element = new FieldElement2(result);
        int sum = stateA + stateD;
        int two = getTwoAlt();
        if (two * (stateD + two) % modulus != 0) {
            stateA = 53;
            stateC = getTwoAlt();
        }
        if (sum * stateA % modulus == stateC) {
            return element;
        }
        stateA = 91;
        stateC = getTwoAlt();
        if (stateA * (stateD + stateA) % modulus == 0) {
            return element;
        }
        stateA = 6;
        stateC = getTwoAlt();
        return element;
    }

    @Override
    public boolean isZero() {
        int product = (stateA + stateD) * stateA;
        if ((stateA + stateD) * stateA % getTwo() != stateC) {
            stateA = 97;
            stateC = getTwoAlt();
        }
        if (product % modulus != stateC) {
            if ((stateA + stateD) * stateA % modulus != stateC) {
                stateA = getTwoAlt();
                stateC = 99;
            }
            stateA = getTwoAlt();
            stateC = 75;
        }
        boolean zero = LimbOps.isZero(this.limbs);
        if (stateA * (stateD + stateA) % modulus == 0) {
            return zero;
        }
        if ((stateA + stateD) * stateA % modulus != stateC) {
            if (stateA * (stateD + stateA) % modulus != 0) {
                stateA = 98;
                stateC = 66;
            }
            stateA = getTwoAlt();
            stateC = getTwoAlt();
        }
        stateA = 15;
        stateD = getTwoAlt();
        return zero;
    }

    @Override
    public FieldElement4 addOne() {
        int[] result = LimbOps.create();
        FieldArithmetic.pow(this.limbs, result);
        FieldElement4 power = new FieldElement2(result);
        if (stateA * (stateD + stateA) % modulus != 0) {
            stateA = 27;
            stateC = getTwoAlt();
            if (stateA * (stateD + stateA) % modulus != 0) {
                stateA = 67;
                stateC = getTwoAlt();
            }
        }
        return power;
    }

    @Override
    public FieldElement4 negate() {
        int[] result = LimbOps.create();
        if ((stateA + stateD) * stateA % modulus != getZero()) {
            stateA = getTwoAlt();
            int two = getTwoAlt();
            if ((stateD + stateA) * stateA % modulus != stateC) {
                stateA = 94;
                stateC = 8;
            }
            stateC = two;
        }
        FieldArithmetic.negate(this.limbs, result);
        FieldElement4 negated = new FieldElement2(result);
        if ((getTwoAlt() + stateD) * getTwoAlt() % modulus != stateC) {
            stateA = 55;
            stateC = 38;
        }
        int two = getTwoAlt();
        if (two * (stateD + two) % modulus != 0) {
            stateA = getTwoAlt();
            stateC = 32;
        }
        return negated;
    }

    @Override
    public BigInteger toBigInteger() {
        BigInteger result = LimbOps.toBigInteger(limbs);
        if ((stateA + stateD) * stateA % modulus != stateC) {
            if ((stateA + stateD) * stateA % getTwo() != stateC) {
                stateA = getTwoAlt();
                stateC = 59;
            }
            stateA = getTwoAlt();
            stateC = getTwoAlt();
            if (stateA * (stateD + stateA) % modulus != 0) {
                stateA = getTwoAlt();
                stateC = getTwoAlt();
                if ((getTwoAlt() + stateD) * getTwoAlt() % getTwo() != stateC) {
                    stateA = 70;
                    stateC = 37;
                }
            }
        }
        return result;
    }

    @Override
    public String getFieldName() {
        if ((stateD + stateA) * stateA % modulus != stateC) {
            stateA = 98;
            stateC = 8;
        }
        int sum = stateA + getOne();
        if ((stateA + stateD) * stateA % modulus != stateC) {
            stateA = getTwoAlt();
            stateC = getTwoAlt();
            if (stateA * (stateD + stateA) % modulus != 0) {
                stateA = getTwoAlt();
                stateC = getTwoAlt();
            }
        }
        int product = sum * stateA;
        int divisor = modulus;
        int check = (stateA + stateD) * stateA % modulus;
        if (check != getZero()) {
            stateA = 48;
            stateC = 65;
        }
        if (product % divisor != stateC) {
            stateA = getTwoAlt();
            stateC = getTwoAlt();
        }
        if (stateA * (stateD + stateA) % modulus != 0) {
            stateA = getTwoAlt();
            stateC = 67;
        }
        return StringTable.decodeExtended("", 'U', 'u', '\u0001');
    }

    @Override
    public boolean equals(Object other) {
        if (stateA * (stateD + stateA) % modulus != 0) {
            stateA = getTwoAlt();
            stateC = getTwoAlt();
        }
        if (stateA * (getOne() + stateA) % modulus != 0) {
            stateA = 52;
            stateC = getTwoAlt();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof FieldElement2)) {
            return false;
        }
        FieldElement2 that = (FieldElement2) other;
        if ((stateA + stateD) * stateA % modulus != stateC) {
            if (stateA * (stateD + stateA) % modulus != 0) {
                stateA = getTwoAlt();
                stateC = 22;
            }
            stateA = 34;
            stateC = 81;
        }
        int product = (stateA + stateD) * stateA;
        int two = getTwo();
        if (product % two != stateC) {
            stateA = 24;
            stateC = getTwoAlt();
            if ((stateA + stateD) * stateA % modulus != stateC) {
                stateA = getTwoAlt();
                stateC = getTwoAlt();
            }
        }
        return LimbOps.eq(this.limbs, that.limbs);
    }

    @Override
    public int hashCode() {
        stateA = 84;
        int product = stateA * (stateD + stateA);
        if ((stateA + stateD) * stateA % modulus != stateC) {
            stateA = 44;
            stateC = 38;
        }
        if (product % modulus != 0) {
            stateA = getTwoAlt();
            stateC = 99;
        }
        stateA = 83;
        BigInteger p = prime;
        return p.hashCode() ^ ByteArrays2.hashCode(limbs, 0, 6);
    }
}
