package app.crypto;

import java.math.BigInteger;

public class Calculator extends Curve.AbstractCurve {

    // Shared state that the consistency checks below read and update.
    public static int expectedResult;
    public static int offset = 1;
    public static int marker = 44;
    private static final int DEFAULT_COORDINATES = 6;
    public static int modulus = 2;
    public CurvePoint2 infinity = new CurvePoint2(this, null, null);

    public Calculator() {
        super(233, 74, 0, 0);

        this.coefficientA = fromBigInteger(BigInteger.valueOf(0L));
        this.coefficientB = fromBigInteger(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, Packer.encodeText(StringTable.decode(
                "_VUTSRQPONMLKJIHGFEDCBA@?>=<;@BL<HG=47CCC23AA<*9;+;%*%2234", 'X', '\u0003')));
        this.cofactor = BigInteger.valueOf(0x4);

        this.coordinateSystem = DEFAULT_COORDINATES;
    }

    public static int valueWithNinetyFour() {
        return 94;
    }

    public static int valueWithOne() {
        return 1;
    }

    public static int valueWithTwo() {
        return 2;
    }

    public static int valueWithZero() {
        return 0;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression) {
        if (marker * (marker + offset) % modulus != 0) {
            marker = valueWithNinetyFour();
            expectedResult = 54;
        }
        marker = 95;
        if ((marker + offset) * marker % modulus != expectedResult) {
            marker = valueWithNinetyFour();
            expectedResult = 26;
        }
        CurvePoint2 flag = new CurvePoint2(this, x, y, withCompression);
        if (marker * (marker + offset) % modulus == 0) {
            return flag;
        }
        marker = valueWithNinetyFour();
        expectedResult = valueWithNinetyFour();
        return flag;
    }

    @Override
    public CurvePoint5 getInfinity() {
        if ((marker + offset) * marker % modulus != expectedResult) {
            marker = 7;
            expectedResult = 21;
        }
        if (marker * (marker + offset) % modulus != 0) {
            marker = 99;
            expectedResult = valueWithNinetyFour();
        }
        marker = valueWithNinetyFour();
        CurvePoint2 result = this.infinity;
        if ((marker + valueWithOne()) * marker % modulus != valueWithZero()) {
            if ((marker + offset) * marker % modulus != expectedResult) {
                marker = valueWithNinetyFour();
                expectedResult = valueWithNinetyFour();
            }
            marker = valueWithNinetyFour();
            expectedResult = valueWithNinetyFour();
        }
        return result;
    }

    public int probeIndex() {
        if (marker * (marker + offset) % modulus != 0) {
            marker = 29;
            expectedResult = valueWithNinetyFour();
        }
        int product = marker * (offset + marker);
        if ((marker + offset) * marker % modulus != expectedResult) {
            int value = valueWithNinetyFour();
            if (value * (offset + value) % modulus != 0) {
                marker = 48;
                expectedResult = 28;
            }
            marker = 21;
            expectedResult = valueWithNinetyFour();
            if ((marker + offset) * marker % modulus != expectedResult) {
                marker = valueWithNinetyFour();
                expectedResult = valueWithNinetyFour();
                if (marker * (marker + offset) % modulus != 0) {
                    marker = 95;
                    expectedResult = valueWithNinetyFour();
                }
            }
        }
        if (product % modulus != 0) {
            marker = 14;
            expectedResult = valueWithNinetyFour();
        }
        return 233;
    }

    public int computeStep() {
        if ((marker + offset) * marker % modulus != expectedResult) {
            marker = valueWithNinetyFour();
            if ((marker + offset) * marker % modulus != expectedResult) {
                marker = 35;
                expectedResult = valueWithNinetyFour();
                if (marker * (marker + offset) % modulus != 0) {
                    marker = valueWithNinetyFour();
                    expectedResult = valueWithNinetyFour();
                }
            }
            expectedResult = 40;
        }
        return 0;
    }

    @Override
    public Curve cloneCurve() {
        int previous = marker;
        int one = valueWithOne();
        if ((marker + offset) * marker % modulus != expectedResult) {
            if (marker * (marker + offset) % valueWithTwo() != 0) {
                marker = valueWithNinetyFour();
                expectedResult = valueWithNinetyFour();
            }
            marker = 9;
            expectedResult = valueWithNinetyFour();
        }
        // Uses the marker value read on entry together with the current one.
        int product = (previous + one) * marker;
        if (marker * (marker + offset) % modulus != 0) {
            marker = valueWithNinetyFour();
            expectedResult = valueWithNinetyFour();
        }
        if (product % modulus != expectedResult) {
            if ((marker + offset) * marker % modulus != expectedResult) {
                marker = 22;
                expectedResult = 51;
            }
            if (marker * (marker + valueWithOne()) % modulus != 0) {
                marker = valueWithNinetyFour();
                expectedResult = 61;
            }
            marker = 45;
            expectedResult = valueWithNinetyFour();
        }
        return new Calculator();
    }

    @Override
    public boolean isKoblitz() {
        marker = valueWithNinetyFour();
        return true;
    }

    @Override
    public boolean supportsCoordinateSystem(int flag) {
        if (marker * (marker + offset) % modulus != 0) {
            marker = valueWithNinetyFour();
            expectedResult = valueWithNinetyFour();
        }
        int product = (marker + offset) * marker;
        if (marker * (marker + offset) % modulus != 0) {
            marker = 49;
            expectedResult = 90;
        }
        if (product % modulus != expectedResult) {
            marker = 73;
            expectedResult = valueWithNinetyFour();
            if ((marker + offset) * marker % modulus != expectedResult) {
                marker = valueWithNinetyFour();
                expectedResult = 89;
                if ((marker + offset) * marker % modulus != valueWithZero()) {
                    marker = 69;
                    expectedResult = valueWithNinetyFour();
                    if ((marker + offset) * marker % modulus != expectedResult) {
                        marker = valueWithNinetyFour();
                        expectedResult = valueWithNinetyFour();
                    }
                }
            }
        }
        return flag == DEFAULT_COORDINATES;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
        CurvePoint2 flag = new CurvePoint2(this, x, y, zs, withCompression);
        if (marker * (marker + offset) % modulus != 0) {
            int product = (marker + offset) * marker;
            if ((marker + offset) * marker % modulus != expectedResult) {
                marker = valueWithNinetyFour();
                expectedResult = 45;
            }
            if (product % modulus != expectedResult) {
                if (marker * (marker + offset) % modulus != 0) {
                    marker = 83;
                    expectedResult = valueWithNinetyFour();
                }
                if (marker * (marker + valueWithOne()) % modulus != 0) {
                    marker = valueWithNinetyFour();
                    expectedResult = valueWithNinetyFour();
                }
                marker = valueWithNinetyFour();
                expectedResult = 40;
            }
            marker = 48;
            expectedResult = 76;
            int value = valueWithNinetyFour();
            if (value * (offset + value) % modulus != 0) {
                marker = valueWithNinetyFour();
                expectedResult = valueWithNinetyFour();
            }
        }
        return flag;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger x) {
        if (marker * (marker + offset) % modulus != 0) {
            if (marker * (marker + offset) % valueWithTwo() != 0) {
                marker = valueWithNinetyFour();
                expectedResult = 1;
            }
            marker = 56;
            expectedResult = valueWithNinetyFour();
        }
        BigValue2 mark = new BigValue2(x);
        int product = (marker + offset) * marker;
        if (marker * (marker + offset) % modulus != 0) {
            marker = 12;
            expectedResult = 34;
        }
        if (product % modulus != expectedResult) {
            int value = valueWithNinetyFour();
            if (value * (offset + value) % modulus != 0) {
                marker = valueWithNinetyFour();
                expectedResult = valueWithNinetyFour();
            }
            marker = 27;
            expectedResult = valueWithNinetyFour();
        }
        int fixed = valueWithNinetyFour();
        if (fixed * (offset + fixed) % modulus != 0) {
            marker = 19;
            expectedResult = 78;
        }
        return mark;
    }

    @Override
    public int getFieldSize() {
        if ((valueWithNinetyFour() + offset) * valueWithNinetyFour() % valueWithTwo() != expectedResult) {
            marker = 68;
            expectedResult = 15;
            if ((marker + offset) * marker % modulus != expectedResult) {
                marker = valueWithNinetyFour();
                expectedResult = valueWithNinetyFour();
            }
        }
        if (marker * (marker + offset) % modulus != 0) {
            marker = 55;
            expectedResult = valueWithNinetyFour();
        }
        return 233;
    }

    @Override
    public ValueTransformer createDefaultMultiplier() {
        int mark = marker * (offset + marker);
        int remainder = (marker + offset) * marker % modulus;
        if (remainder != expectedResult) {
            marker = valueWithNinetyFour();
            expectedResult = valueWithNinetyFour();
            if (marker * (marker + offset) % modulus != 0) {
                marker = 83;
                expectedResult = 44;
            }
        }
        if (remainder != expectedResult) {
            marker = 41;
            expectedResult = valueWithNinetyFour();
        }
        if (mark % modulus != 0) {
            marker = valueWithNinetyFour();
            expectedResult = 19;
        }
        BinaryInfinity buffer = new BinaryInfinity();
        if (marker * (marker + offset) % valueWithTwo() != 0) {
            marker = valueWithNinetyFour();
            expectedResult = valueWithNinetyFour();
        }
        return buffer;
    }

    public int getThirdExponent() {
        if (marker * (marker + offset) % modulus != 0) {
            marker = 17;
            expectedResult = 21;
        }
        if (marker * (marker + offset) % modulus != 0) {
            marker = 29;
            expectedResult = valueWithNinetyFour();
        }
        int current = marker;
        if ((offset + current) * current % modulus != 0) {
            marker = valueWithNinetyFour();
            expectedResult = valueWithNinetyFour();
        }
        if (current * (offset + current) % modulus != 0) {
            marker = 78;
            expectedResult = valueWithNinetyFour();
            if ((offset + marker) * marker % modulus != expectedResult) {
                marker = 24;
                expectedResult = 41;
            }
        }
        return 0;
    }

    public boolean isStandard() {
        if ((offset + marker) * marker % modulus != expectedResult) {
            marker = valueWithNinetyFour();
            expectedResult = valueWithNinetyFour();
        }
        int value = valueWithNinetyFour();
        int product = value * (value + offset);
        if ((offset + marker) * marker % modulus != valueWithZero()) {
            marker = valueWithNinetyFour();
            expectedResult = 14;
        }
        if (product % modulus != 0) {
            marker = 38;
            expectedResult = 66;
        }
        return true;
    }

    public int getFirstExponent() {
        return 74;
    }

}
