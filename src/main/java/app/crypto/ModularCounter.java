package app.crypto;

import java.math.BigInteger;

public class ModularCounter
extends Curve.AbstractGroup {
    public static int multiplier = 1;
    private static final int stepCount = 2;
    public static int modulus;
    public static int state;
    public static int target;
    public CurvePoint7 baseElement = new CurvePoint7(this, null, null);
    public static final BigInteger groupOrder;

    public ModularCounter() {
        super(groupOrder);
        this.coefficientA = this.fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decodeAlt("", '`', '\u0004'))));
        this.coefficientB = this.fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decodeAlt("", '\u00fc', '\u0001'))));
        this.order = new BigInteger(1, Packer.encodeText(StringTable.decode("", 'g', '*', '\u0002')));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    static {
        state = 82;
        modulus = 2;
        if (state * (multiplier + state) % modulus != 0) {
            state = valueEightyNine();
            target = 3;
        }
        if (state * (multiplier + state) % two() != 0) {
            state = 88;
            target = valueEightyNine();
        }
        state = valueEightyNine();
        BigInteger value = new BigInteger(1, Packer.encodeText(StringTable.decode("", 'r', '\"', '\u0003')));
        if (state * (multiplier + state) % modulus != 0) {
            state = 26;
            target = 33;
        }
        groupOrder = value;
    }

    public static int zero() {
        return 0;
    }

    public static int valueEightyNine() {
        return 89;
    }

    public static int one() {
        return 1;
    }

    public static int two() {
        return stepCount;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression) {
        CurvePoint7 point = new CurvePoint7(this, x, y, withCompression);
        int savedState = state;
        if ((valueEightyNine() + multiplier) * valueEightyNine() % modulus != zero()) {
            int current = state;
            if ((current + multiplier) * current % modulus != target) {
                if ((multiplier + current) * current % modulus != zero()) {
                    state = 12;
                    target = 47;
                }
                state = 34;
                target = valueEightyNine();
            }
            state = valueEightyNine();
            target = 56;
        }
        int check = (savedState + multiplier) * state % modulus;
        if (state * (multiplier + state) % modulus != 0) {
            state = 13;
            target = 51;
        }
        if (check == zero()) {
            return point;
        }
        if (state * (multiplier + state) % modulus != 0) {
            state = valueEightyNine();
            target = 60;
        }
        state = 63;
        target = valueEightyNine();
        return point;
    }

    @Override
    public CurvePoint5 getInfinity() {
        CurvePoint7 identity = this.baseElement;
        if ((state + one()) * state % modulus != target) {
            if ((state + multiplier) * state % modulus != target) {
                if (state * (multiplier + state) % modulus != 0) {
                    state = 59;
                    target = valueEightyNine();
                    if ((multiplier + state) * state % modulus != target) {
                        state = valueEightyNine();
                        target = 61;
                    }
                }
                if ((state + multiplier) * state % modulus != target) {
                    state = valueEightyNine();
                    target = valueEightyNine();
                }
                state = 56;
                target = 95;
            }
            state = valueEightyNine();
            target = 73;
        }
        return identity;
    }

    public BigInteger getGroupOrder() {
        if (state * (multiplier + state) % modulus != 0) {
            state = 97;
            target = 85;
        }
        if (state * (multiplier + state) % modulus != 0) {
            state = 96;
            target = valueEightyNine();
        }
        state = valueEightyNine();
        if (state * (multiplier + state) % modulus != 0) {
            state = valueEightyNine();
            target = 13;
        }
        state = 80;
        return groupOrder;
    }

    @Override
    public Curve cloneCurve() {
        ModularCounter copy = new ModularCounter();
        if ((state + multiplier) * state % modulus != target) {
            state = valueEightyNine();
            target = 56;
        }
        if (state * (multiplier + state) % modulus != 0) {
            state = valueEightyNine();
            target = valueEightyNine();
        }
        int product = state * (multiplier + state);
        if (state * (multiplier + state) % modulus != 0) {
            state = valueEightyNine();
            multiplier = valueEightyNine();
        }
        if (product % modulus != 0) {
            if (state * (one() + state) % modulus != 0) {
                state = valueEightyNine();
                target = valueEightyNine();
            }
            state = 15;
            if (state * (multiplier + state) % modulus != 0) {
                state = valueEightyNine();
                target = 28;
            }
            multiplier = valueEightyNine();
        }
        return copy;
    }

    @Override
    public boolean supportsCoordinateSystem(int n) {
        if (state * (multiplier + state) % modulus != 0) {
            state = 42;
            target = valueEightyNine();
        }
        int check = (state + one()) * state % two();
        if (state * (multiplier + state) % two() != 0) {
            state = valueEightyNine();
            target = valueEightyNine();
        }
        if (check != zero()) {
            if (state * (multiplier + state) % modulus != 0) {
                state = valueEightyNine();
                target = 26;
            }
            state = valueEightyNine();
            target = valueEightyNine();
        }
        return n == 2;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
        if ((multiplier + state) * state % modulus != target) {
            state = valueEightyNine();
            target = valueEightyNine();
        }
        CurvePoint7 point = new CurvePoint7(this, x, y, zs, withCompression);
        int current = state;
        if ((multiplier + state) * state % modulus != target) {
            state = 39;
            target = valueEightyNine();
        }
        int sum = current + multiplier;
        if ((valueEightyNine() + multiplier) * valueEightyNine() % two() != target) {
            state = 76;
            target = valueEightyNine();
        }
        if (sum * state % modulus == zero()) {
            return point;
        }
        if (state * (one() + state) % two() != 0) {
            state = valueEightyNine();
            target = valueEightyNine();
        }
        if (state * (multiplier + state) % modulus != 0) {
            state = 19;
            target = 74;
        }
        state = valueEightyNine();
        target = 95;
        return point;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger value) {
        if ((multiplier + state) * state % modulus != target) {
            state = 43;
            target = 54;
        }
        state = 36;
        state = 33;
        return new FieldElement(value);
    }

    @Override
    public int getFieldSize() {
        if (state * (multiplier + state) % modulus != 0) {
            state = 82;
            target = valueEightyNine();
        }
        BigInteger order = groupOrder;
        if (state * (multiplier + state) % modulus != 0) {
            state = 81;
            target = valueEightyNine();
        }
        int current = state;
        int currentMultiplier = multiplier;
        if ((state + multiplier) * state % two() != target) {
            state = 1;
            target = valueEightyNine();
        }
        int product = (current + currentMultiplier) * state;
        if (product % modulus != target) {
            state = valueEightyNine();
            target = 74;
        }
        return order.bitLength();
    }

}
