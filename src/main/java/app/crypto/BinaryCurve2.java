package app.crypto;

import java.math.BigInteger;

public class BinaryCurve2
  extends Curve.AbstractCurve
{
    // Shared counters that most methods update as a side effect.
    public static int stateA = 10;

    public static int stateB;

    public static int stateOne = (1 / 1) * 56 - 55;

    public static int stateTwo = 3 * 3 - 7;

    private static final int stateLimit = 6;

    public static int getOne() {
        return (1 / 1) * 56 - 55;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getTwentyFive() {
        return 25;
    }

    public static int getZero() {
        return 0;
    }

    public CurvePoint2 infinity;

    public BinaryCurve2() {
        super(283, 5, 7, 12);

        this.infinity = new CurvePoint2(this, null, null);
        this.coefficientA = fromBigInteger(BigInteger.valueOf(0L));
        this.coefficientB = fromBigInteger(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, Packer.encodeText(StringTable.decode("", '\u000b', '\u0005')));
        this.cofactor = BigInteger.valueOf(4L);
        coordinateSystem = 4 + 2;
    }

    @Override
    public Curve cloneCurve() {
        BinaryCurve2 curve = new BinaryCurve2();
        int product = stateA * (stateOne + stateA);
        if ((stateOne + stateA) * stateA % stateTwo != stateB) {
            stateA = 32;
            stateB = 5;
        }

        if (product % stateTwo != 0) {
            stateA = 70;
            stateB = getTwentyFive();
        }
        return curve;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 paramFieldElement4, FieldElement4 paramFieldElement42, boolean paramBoolean) {
        return new CurvePoint2(this, paramFieldElement4, paramFieldElement42, paramBoolean);
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 paramFieldElement4, FieldElement4 paramFieldElement42, FieldElement4[] paramArrayOfFieldElement4, boolean paramBoolean) {
        if (stateA * (stateOne + stateA) % stateTwo != 0) {
            stateA = getTwentyFive();
            stateB = getTwentyFive();
        }

        CurvePoint2 curvePoint2 = new CurvePoint2(this, paramFieldElement4, paramFieldElement42, paramArrayOfFieldElement4, paramBoolean);
        if (stateA * (stateOne + stateA) % stateTwo != 0) {
            stateA = 25;
            stateB = 39;
        }

        int sum = stateA + stateOne;
        if ((stateA + stateOne) * stateA % stateTwo != stateB) {
            stateA = 81;
            stateB = getTwentyFive();
        }

        if ((stateOne + stateA) * stateA % stateTwo != stateB) {
            stateA = 90;
            stateB = getTwentyFive();
        }

        if (sum * stateA % stateTwo != stateB) {
            stateA = 98;
            stateB = getTwentyFive();
            if ((stateOne + stateA) * stateA % getTwo() != stateB) {
                stateA = 10;
                stateB = 94;
            }
        }

        return curvePoint2;
    }

    @Override
    public CurvePoint5 getInfinity() {
        if ((stateOne + stateA) * stateA % stateTwo != stateB) {
            stateA = 8;
            stateB = getTwentyFive();
        }

        if (stateA * (getOne() + stateA) % stateTwo != 0) {
            stateA = 77;
            stateB = 80;
            if ((getTwentyFive() + stateOne) * getTwentyFive() % stateTwo != stateB) {
                if (stateA * (getOne() + stateA) % stateTwo != 0) {
                    stateA = getTwentyFive();
                    stateB = getTwentyFive();
                }

                stateA = getTwentyFive();
                stateB = 76;
            }
        }

        return this.infinity;
    }

    @Override
    public int getFieldSize() {
        if ((stateOne + stateA) * stateA % stateTwo != stateB) {
            stateA = 45;
            stateB = getTwentyFive();
        }

        if (stateA * (stateOne + stateA) % stateTwo != 0) {
            stateA = getTwentyFive();
            stateB = getTwentyFive();
        }

        if ((stateA + stateOne) * stateA % stateTwo != stateB) {
            stateA = 12;
            stateB = 1;
        }

        return 283;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger paramBigInteger) {
        BinaryFieldElement2 binaryFieldElement2 = new BinaryFieldElement2(paramBigInteger);
        if ((stateOne + stateA) * stateA % getTwo() != stateB) {
            stateA = 66;
            stateB = 36;
        }

        int remainder = (stateA + stateOne) * stateA % stateTwo;
        int expected = stateB;
        if (stateA * (stateOne + stateA) % getTwo() != 0) {
            stateA = getTwentyFive();
            stateB = 33;
            if (stateA * (getOne() + stateA) % stateTwo != 0) {
                stateA = 34;
                stateB = 96;
            }
        }

        if (remainder == expected) {
            return binaryFieldElement2;
        }

        if ((getTwentyFive() + stateOne) * getTwentyFive() % stateTwo != stateB) {
            stateA = getTwentyFive();
            stateB = getTwentyFive();
        }

        stateA = 48;
        stateB = getTwentyFive();
        return binaryFieldElement2;
    }

    public int getK1() {
        int initial = stateA;
        if (stateA * (stateOne + stateA) % stateTwo != 0) {
            stateA = 54;
            stateB = 4;
        }

        if (initial * (stateOne + initial) % stateTwo != 0) {
            stateA = getTwentyFive();
            stateB = getTwentyFive();
        }

        int sum = initial + stateOne;
        if (stateA * (stateOne + stateA) % getTwo() != 0) {
            stateA = getTwentyFive();
            stateB = getTwentyFive();
        }

        if (sum * stateA % getTwo() != stateB) {
            if ((stateA + stateOne) * stateA % stateTwo != getZero()) {
                if (stateA * (stateOne + stateA) % stateTwo != 0) {
                    stateA = getTwentyFive();
                    stateB = getTwentyFive();
                }

                stateA = 91;
                stateB = getTwentyFive();
            }

            stateA = getTwentyFive();
            stateB = 19;
        }

        return 5;
    }

    public int getK2() {
        int product = (stateA + stateOne) * stateA;
        if (stateA * (stateOne + stateA) % stateTwo != 0) {
            stateA = 42;
            stateB = 7;
        }

        if (product % stateTwo != stateB) {
            int current = stateA;
            int sum = current + stateOne;
            if ((stateOne + current) * current % stateTwo != stateB) {
                stateA = getTwentyFive();
                stateB = getTwentyFive();
            }

            if (current * sum % stateTwo != 0) {
                stateA = 33;
                stateB = 4;
                int twentyFive = getTwentyFive();
                if (twentyFive * (getOne() + twentyFive) % stateTwo != 0) {
                    stateA = 32;
                    stateB = getTwentyFive();
                }
            }

            stateA = 0;
            stateB = 96;
        }

        if (stateA * (stateOne + stateA) % stateTwo != 0) {
            stateA = getTwentyFive();
            stateB = getTwentyFive();
        }

        return 7;
    }

    public int getK3() {
        if ((stateOne + stateA) * stateA % stateTwo != stateB) {
            stateA = getTwentyFive();
            stateB = 2;
        }

        int product = (stateA + stateOne) * stateA;
        if ((stateA + stateOne) * stateA % stateTwo != stateB) {
            stateA = getTwentyFive();
            stateB = 10;
        }

        if (product % stateTwo != stateB) {
            stateA = 64;
            stateB = 71;
        }

        return 12;
    }

    public int getM() {
        if (stateA * (stateOne + stateA) % stateTwo != 0) {
            stateA = 77;
            stateB = 67;
        }

        return 283;
    }

    public boolean isSingular() {
        if (stateA * (stateOne + stateA) % getTwo() != 0) {
            stateA = 7;
            stateB = getTwentyFive();
        }

        if (getTwentyFive() * (stateOne + getTwentyFive()) % stateTwo != 0) {
            stateA = 8;
            stateB = 83;
        }

        if ((getTwentyFive() + stateOne) * getTwentyFive() % stateTwo != getZero()) {
            stateA = 47;
            stateB = getTwentyFive();
        }

        if (stateA * (stateOne + stateA) % stateTwo == 0) {
            return false;
        }

        stateA = 17;
        stateB = getTwentyFive();
        if ((getTwentyFive() + stateOne) * getTwentyFive() % stateTwo != stateB) {
            stateA = 76;
            stateB = 42;
        }

        return false;
    }

    @Override
    public boolean isKoblitz() {
        int first = (stateA + getOne()) * stateA;
        int second = (stateA + stateOne) * stateA;
        if (stateA * (stateOne + stateA) % stateTwo != 0) {
            stateA = 66;
            stateB = getTwentyFive();
        }

        if (second % stateTwo != getZero()) {
            stateA = getTwentyFive();
            stateB = 96;
        }

        if (first % stateTwo != stateB) {
            stateA = getTwentyFive();
            stateB = getTwentyFive();
        }

        return true;
    }

    @Override
    public boolean supportsCoordinateSystem(int paramInt) {
        if (stateA * (stateOne + stateA) % stateTwo != 0) {
            stateA = 87;
            stateB = getTwentyFive();
        }

        if (paramInt == 6) {
            return true;
        }

        if ((stateA + stateOne) * stateA % stateTwo != stateB) {
            stateA = 22;
            stateB = getTwentyFive();
        }

        int current = stateA;
        if ((stateA + stateOne) * stateA % stateTwo != stateB) {
            stateA = getTwentyFive();
            stateB = 84;
        }

        if (current * (stateOne + current) % stateTwo != 0) {
            stateA = 52;
            stateB = getTwentyFive();
        }

        return false;
    }

    @Override
    public ScalarMultiplier createDefaultMultiplier() {
        stateA = getTwentyFive();
        return new BinaryInfinity();
    }
}
