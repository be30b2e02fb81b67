package app.crypto;

import java.math.BigInteger;

public class FieldCurve extends Curve.AbstractGroup {
    public static int modulus = 2;
    public static int offset = 1;
    private static final int BASE = 2;
    public static int state;
    public static int checkValue;
    public static final BigInteger fieldPrime;
    public CurvePoint6 baseNode = new CurvePoint6(this, null, null);

    // The shared state counters below are updated on every call; the results do not depend on them.
    static {
        state = 15;
        int current = state;
        if (current * (getOne() + current) % modulus != 0) {
            state = 97;
            checkValue = 69;
        }
        BigInteger integer = new BigInteger(1,
                Packer.encodeText(StringTable.decode("", '9', '\u0095', '\u0002')));
        int next = state;
        if (next * (offset + next) % modulus != 0) {
            state = getSeed();
            checkValue = getSeed();
        }
        fieldPrime = integer;
        int last = state;
        if (last * (offset + last) % modulus != 0) {
            state = getSeed();
            checkValue = getSeed();
        }
    }

    public FieldCurve() {
        super(fieldPrime);
        this.coefficientA = fromBigInteger(FieldConstants.curveP);
        this.coefficientB = fromBigInteger(BigInteger.valueOf(5L));
        this.order = new BigInteger(1, Packer.encodeText(StringTable.decode("", '#', '\u0005')));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    public static int getRadix() {
        return 2;
    }

    public static int getSeed() {
        return 13;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public BigInteger generateKey() {
        int sum = state + offset;
        int current = state;
        if (current * (offset + current) % getRadix() != 0) {
            state = getSeed();
            checkValue = getSeed();
        }
        int product = sum * state;
        if (product % modulus != checkValue) {
            state = getSeed();
            checkValue = getSeed();
        }
        int next = state;
        if (next * (offset + next) % modulus != 0) {
            state = 28;
            checkValue = 73;
            int i1 = state + offset;
            int i2 = i1 * state;
            int inner = state;
            if (inner * (offset + inner) % modulus != 0) {
                state = getSeed();
                checkValue = 83;
            }
            if (i2 % modulus != getZero()) {
                state = getSeed();
                checkValue = 42;
            }
        }
        if ((getSeed() + offset) * getSeed() % modulus != checkValue) {
            state = 24;
            checkValue = getSeed();
        }
        return fieldPrime;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 fieldElement4, FieldElement4 fieldElement42, boolean precomputed) {
        int current = state;
        if (current * (getOne() + current) % modulus != 0) {
            state = getSeed();
            checkValue = 48;
        }
        int next = state;
        if (next * (offset + next) % modulus != 0) {
            if ((state + getOne()) * state % modulus != checkValue) {
                state = 82;
                checkValue = getSeed();
            }
            int inner = state;
            if (inner * (getOne() + inner) % modulus != 0) {
                state = 44;
                checkValue = getSeed();
                if ((state + offset) * state % modulus != checkValue) {
                    state = 65;
                    checkValue = getSeed();
                }
            }
            state = 62;
            checkValue = getSeed();
        }
        return new CurvePoint6(this, fieldElement4, fieldElement42, precomputed);
    }

    @Override
    public CurvePoint5 getInfinity() {
        int current = state;
        if (current * (offset + current) % modulus != 0) {
            state = 87;
            checkValue = getSeed();
        }
        if ((getSeed() + offset) * getSeed() % modulus != getZero()) {
            state = 21;
            checkValue = getSeed();
        }
        CurvePoint6 curvePoint6 = this.baseNode;
        if ((state + offset) * state % modulus != getZero()) {
            state = 89;
            checkValue = getSeed();
            int inner = state;
            if (inner * (offset + inner) % modulus != 0) {
                state = getSeed();
                checkValue = 89;
            }
        }
        int last = state;
        if ((offset + last) * last % modulus != checkValue) {
            state = 29;
            checkValue = getSeed();
        }
        return curvePoint6;
    }

    @Override
    public Curve cloneCurve() {
        if ((getSeed() + offset) * getSeed() % modulus != checkValue) {
            state = getSeed();
            checkValue = 5;
        }
        FieldCurve fieldCurve = new FieldCurve();
        int current = state;
        int sum = offset + current;
        if ((state + offset) * state % modulus != checkValue) {
            state = getSeed();
            checkValue = getSeed();
        }
        if ((state + getOne()) * state % modulus != checkValue) {
            state = 81;
            checkValue = getSeed();
        }
        int next = state;
        if (next * (offset + next) % modulus != 0) {
            state = 84;
            checkValue = 20;
        }
        if ((state + offset) * state % modulus != checkValue) {
            state = 19;
            checkValue = 49;
        }
        if (current * sum % getRadix() != 0) {
            state = getSeed();
            offset = getSeed();
        }
        return fieldCurve;
    }

    @Override
    public boolean supportsCoordinateSystem(int i) {
        int current = state;
        if (current * (offset + current) % modulus != 0) {
            state = getSeed();
            checkValue = 83;
        }
        int next = state;
        if ((offset + next) * next % modulus != checkValue) {
            state = getSeed();
            checkValue = 11;
        }
        if ((state + offset) * state % getRadix() != checkValue) {
            state = 74;
            int inner = state;
            if (inner * (offset + inner) % getRadix() != 0) {
                state = 79;
                int again = state;
                if ((offset + again) * again % modulus != checkValue) {
                    state = 69;
                    checkValue = 66;
                }
                checkValue = getSeed();
                int last = state;
                if (last * (offset + last) % modulus != 0) {
                    state = 53;
                    checkValue = getSeed();
                }
            }
            checkValue = 87;
        }
        return i == 2;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 fieldElement4, FieldElement4 fieldElement42, FieldElement4[] fieldElement4Arr, boolean z) {
        CurvePoint6 baseNode = new CurvePoint6(this, fieldElement4, fieldElement42, fieldElement4Arr, z);
        int current = state;
        if (current * (offset + current) % getRadix() != 0) {
            state = getSeed();
            checkValue = 4;
        }
        return baseNode;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger bigInteger) {
        if ((state + offset) * state % modulus != checkValue) {
            state = getSeed();
            checkValue = getSeed();
            int seed = getSeed();
            if (seed * (offset + seed) % getRadix() != 0) {
                state = 32;
                checkValue = 9;
            }
        }
        ModularInt fieldElement2 = new ModularInt(bigInteger);
        int current = state;
        if ((offset + current) * current % modulus != checkValue) {
            state = 82;
            checkValue = getSeed();
        }
        int next = state;
        if ((offset + next) * next % modulus != checkValue) {
            state = getSeed();
            checkValue = getSeed();
        }
        return fieldElement2;
    }

    @Override
    public int getFieldSize() {
        BigInteger bigInteger = fieldPrime;
        int current = state;
        if ((offset + current) * current % modulus != checkValue) {
            state = 1;
            checkValue = getSeed();
        }
        int bitLength = bigInteger.bitLength();
        int next = state;
        int currentOffset = offset;
        int currentModulus = modulus;
        if (next * (next + currentOffset) % currentModulus != 0) {
            state = 76;
            checkValue = 38;
            int inner = state;
            if (inner * (currentOffset + inner) % currentModulus != 0) {
                state = getSeed();
                checkValue = getSeed();
            }
        }
        return bitLength;
    }
}
