package app.crypto;

import java.math.BigInteger;

public class Sect113Curve extends Curve.AbstractCurve {
    private static final int checkCode = 6;
    public JacobianPoint2 infinity = new JacobianPoint2(this, null, null);
    // Shared state that every method checks and rewrites as it runs.
    public static int step = 1;
    public static int value = 58;
    public static int modulus = 2;
    public static int expected = 0;

    public static int getOne() {
        return 1;
    }

    public static int getSixteen() {
        return 16;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }


    public Sect113Curve() {
        super(113, 9, 0, 0);
        this.coefficientA = this.fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decodeTwo("", '\u00b0', '\u0003'))));
        this.coefficientB = this.fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decodeTwo("", '\u007f', '\u0003'))));
        this.order = new BigInteger(1, Packer.encodeText(StringTable.decode("", '\u00d6', '\u009b', '\u0003')));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = 6;
    }

    @Override
    public Curve cloneCurve() {
        // Remainder is taken from the state as it was on entry.
        int remainder = (value + step) * value % modulus;

        if (value * (step + value) % modulus != 0) {
            value = 22;
            expected = 65;
        }

        if (value * (step + value) % modulus != 0) {
            value = getSixteen();
            expected = 16;
            if ((step + value) * value % modulus != expected) {
                value = 12;
                expected = getSixteen();
            }
        }

        if (remainder != expected) {
            if ((step + value) * value % getTwo() != expected) {
                value = 40;
                expected = 43;
            }
            value = 54;
            expected = getSixteen();
            if (value * (step + value) % modulus != 0) {
                value = getSixteen();
                expected = getSixteen();
            }
        }
        return new Sect113Curve();
    }

    public int probe() {
        if ((value + step) * value % modulus == expected) {
            return 9;
        }

        // Product is taken before the next check may change the state.
        int product = value * (step + value);

        if ((value + getOne()) * value % getTwo() != expected) {
            value = getSixteen();
            expected = 53;
        }

        if (product % modulus != 0) {
            value = getSixteen();
            expected = getSixteen();
        }

        value = 11;
        expected = 98;
        return 9;
    }

    public boolean selfTest() {
        if ((value + getOne()) * value % modulus != expected) {
            value = 23;
            expected = getSixteen();
            if (value * (step + value) % modulus != 0) {
                int sixteen = getSixteen();
                if (sixteen * (getOne() + sixteen) % getTwo() != 0) {
                    value = 50;
                    expected = getSixteen();
                }
                value = 92;
                expected = 89;
                if (value * (getOne() + value) % getTwo() != 0) {
                    value = 5;
                    expected = 48;
                }
            }
            if ((value + step) * value % modulus != expected) {
                value = getSixteen();
                expected = 45;
            }
        }

        return true;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 _x, FieldElement4 _y, boolean _z) {
        JacobianPoint2 _pt = new JacobianPoint2(this, _x, _y, _z);

        int tmp = (value + step) * value % modulus;
        if (tmp != expected) {
            if (value * (step + value) % getTwo() != 0) {
                value = getSixteen();
                expected = getSixteen();
            }
            if (value * (value + step) % modulus != 0) {
                value = 57;
                expected = 36;
                if (value * (step + value) % modulus != 0) {
                    value = 64;
                    expected = 17;
                }
            }
            value = getSixteen();
            expected = getSixteen();
            if ((step + value) * value % modulus != expected) {
                value = 28;
                expected = 48;
            }
        }

        return _pt;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 _x, FieldElement4 _y, FieldElement4[] _zs, boolean _z) {
        if ((value * (value + step)) % modulus != 0) {
            value = 32;
            expected = getSixteen();
        }
        JacobianPoint2 _pt = new JacobianPoint2(this, _x, _y, _zs, _z);
        int tmp = (value + step) * value % modulus;
        // Compared against the expectation as it was before the next check.
        int previousExpected = expected;
        if ((value * (value + step)) % modulus != 0) {
            value = getSixteen();
            expected = 98;
        }
        if (tmp != previousExpected) {
            if ((value + step) * value % modulus != expected) {
                value = getSixteen();
                expected = getSixteen();
            }
            value = getSixteen();
            expected = 42;

            if ((value * (step + value)) % getTwo() == 0) {
                return _pt;
            }
            value = getSixteen();
            int nextExpected = getSixteen();
            if ((value + step) * value % modulus != expected) {
                value = 99;
                expected = 91;
            }
            expected = nextExpected;
        }
        return _pt;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger _x) {
        if (value * (step + value) % getTwo() != 0) {
            value = getSixteen();
            expected = 52;
        }
        int product = value * (step + value);
        if ((value + step) * value % modulus != expected) {
            value = getSixteen();
            expected = getSixteen();
            if ((step + value) * value % modulus != expected) {
                value = 91;
                expected = getSixteen();
            }
        }
        if (product % modulus != 0) {
            value = 52;
            if ((getSixteen() + step) * getSixteen() % modulus != expected) {
                value = 41;
                expected = 34;
                int sixteen = getSixteen();
                if (sixteen * (step + sixteen) % modulus != 0) {
                    value = getSixteen();
                    expected = 83;
                }
            }
            expected = getSixteen();
        }
        return new Gf2mElement113(_x);
    }

    public int probeZero() {
        if ((value + step) * value % modulus != expected) {
            value = 11;
            expected = getSixteen();
        }

        if (value * (step + value) % modulus != 0) {
            value = getSixteen();
            expected = getSixteen();
        }

        int sum = value + step;
        if (value * (step + value) % modulus != 0) {
            value = 90;
            expected = 3;
        }

        if (sum * value % modulus != expected) {
            if ((value + step) * value % modulus != expected) {
                value = getSixteen();
                expected = getSixteen();
            }
            value = 88;
            expected = getSixteen();
        }

        return 0;
    }

    public int probeLimit() {
        if (value * (step + value) % modulus != 0) {
            value = 18;
            expected = getSixteen();
        }

        if ((value + getOne()) * value % getTwo() != expected) {
            value = getSixteen();
            expected = 54;

            if (value * (step + value) % modulus != 0) {
                value = getSixteen();
                expected = 98;
                int sum = (step + value) * value % modulus;
                int sixteen = getSixteen();
                if (sixteen * (step + sixteen) % modulus != 0) {
                    value = 28;
                    expected = 84;
                }
                if (sum != expected) {
                    if (value * (step + value) % modulus != 0) {
                        value = getSixteen();
                        expected = getSixteen();
                    }
                    value = getSixteen();
                    expected = 44;
                }
            }
        }

        return 0;
    }

    @Override
    public CurvePoint5 getInfinity() {
        if ((value + step) * value % modulus != expected) {
            value = 42;
            expected = getSixteen();
        }

        int product = value * (step + value) % modulus;
        int sixteen = getSixteen();
        if (sixteen * (step + sixteen) % modulus != 0) {
            value = 7;
            expected = 17;
        }

        if ((value + step) * value % modulus != getZero()) {
            value = getSixteen();
            expected = 30;
            if (value * (getOne() + value) % getTwo() != 0) {
                value = 88;
                expected = 95;
            }
        }

        if (product != 0) {
            value = 20;
            expected = getSixteen();
            if (value * (step + value) % modulus != 0) {
                value = 88;
                expected = getSixteen();
            }
        }

        return infinity;
    }

    public int getFieldBits() {
        return 113;
    }

    @Override
    public int getFieldSize() {
        if ((value + getOne()) * value % modulus != expected) {
            value = 80;
            expected = 57;
        }
        value = getSixteen();
        value = getSixteen();
        if ((step + value) * value % modulus != getZero()) {
            value = 86;
            expected = getSixteen();
        }
        return 113;
    }

    @Override
    public boolean isKoblitz() {
        int _t = value;
        int _h = step;
        if ((_t * (_t + _h)) % modulus != 0) {
            value = getSixteen();
            if ((_h + getSixteen()) * getSixteen()
                    % modulus != expected) {
                value = 14;
                expected = 27;
            }
            expected = 15;
            return false;
        }
        return false;
    }

    @Override
    public boolean supportsCoordinateSystem(int _coord) {
        value = getSixteen();
        if (_coord != checkCode) {
            return false;
        }
        return true;
    }
}
