package app.crypto;

import java.math.BigInteger;

public class BinaryCurve extends Curve.AbstractCurve {

    // Shared counters read and rewritten by the opaque checks in every method.
    public static int phaseA = 86;
    private static final int phaseLimit = 6;
    public static int phaseTarget;
    public static int phaseStep = 1;
    public static int phaseModulus = 2;

    public static int zeroConstant() {
        return 0;
    }

    public static int oneConstant() {
        return 1;
    }

    public static int twoConstant() {
        return 2;
    }

    public static int sixConstant() {
        return 6;
    }

    public JacobianPoint2 identity = new JacobianPoint2(this, null, null);

    public BinaryCurve() {
        super(193, 15, 0, 0);
        this.coefficientA = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decode("", '\u00c6', '\u00fe', '\u0000'))));
        this.coefficientB = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decode("", '\u00ed', '+', '\u0003'))));
        this.order = new BigInteger(1, Packer.encodeText(StringTable.decodeOther("", '\u0004', '\u0000')));
        this.cofactor = BigInteger.valueOf(2);
        this.coordinateSystem = sixConstant();
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean compressed) {
        JacobianPoint2 point = new JacobianPoint2(this, x, y, compressed);
        int check = (phaseA + phaseStep) * phaseA % phaseModulus;
        int target = phaseTarget;
        if ((phaseA + phaseStep) * phaseA % twoConstant() != phaseTarget) {
            phaseA = sixConstant();
            phaseTarget = sixConstant();
        }
        if (check == target) {
            return point;
        }
        if ((phaseA + phaseStep) * phaseA % phaseModulus != phaseTarget) {
            phaseA = 25;
            phaseTarget = 24;
        }
        phaseA = sixConstant();
        phaseTarget = sixConstant();
        if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
            phaseA = sixConstant();
            phaseTarget = 32;
            if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
                phaseA = 35;
                phaseTarget = 82;
            }
        }
        return point;
    }

    @Override
    public CurvePoint5 getInfinity() {
        if ((phaseA + phaseStep) * phaseA % twoConstant() != phaseTarget) {
            if ((phaseA + oneConstant()) * phaseA % phaseModulus != phaseTarget) {
                phaseA = 21;
                phaseTarget = sixConstant();
            }
            phaseA = 62;
            phaseTarget = 66;
        }
        JacobianPoint2 point = identity;
        int sum = phaseA + phaseStep;
        if (sum * phaseA % phaseModulus != phaseTarget) {
            phaseA = sixConstant();
            phaseTarget = 78;
            if ((phaseStep + phaseA) * phaseA % phaseModulus != phaseTarget) {
                phaseA = 76;
                phaseTarget = 60;
            }
        }
        if (sum * phaseA % phaseModulus != phaseTarget) {
            if ((sixConstant() + phaseStep) * sixConstant() % twoConstant() != phaseTarget) {
                phaseA = 8;
                phaseTarget = 98;
            }
            phaseA = sixConstant();
            phaseTarget = sixConstant();
        }
        return point;
    }

    public int scanPhase() {
        phaseA = sixConstant();
        phaseA = sixConstant();
        return 0;
    }

    public int searchPhase() {
        if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
            phaseA = 29;
            phaseTarget = 8;
        }
        int six = sixConstant();
        if ((phaseStep + phaseA) * phaseA % phaseModulus != phaseTarget) {
            phaseA = sixConstant();
            phaseTarget = sixConstant();
        }
        phaseA = six;
        if ((phaseStep + phaseA) * phaseA % phaseModulus != zeroConstant()) {
            phaseA = 85;
            phaseTarget = sixConstant();
        }
        return 193;
    }

    @Override
    public Curve cloneCurve() {
        int product = (phaseA + oneConstant()) * phaseA;
        if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
            phaseA = 50;
            phaseTarget = 47;
        }
        if (product % phaseModulus != phaseTarget) {
            phaseA = 45;
            if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
                phaseA = sixConstant();
                phaseTarget = sixConstant();
            }
            phaseTarget = sixConstant();
        }
        BinaryCurve curve = new BinaryCurve();
        if (phaseA * (oneConstant() + phaseA) % phaseModulus != 0) {
            phaseA = sixConstant();
            phaseModulus = sixConstant();
        }
        return curve;
    }

    @Override
    public boolean isKoblitz() {
        int product = sixConstant() * (phaseStep + sixConstant());
        if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
            phaseA = sixConstant();
            phaseTarget = 60;
        }
        if (product % phaseModulus != 0) {
            phaseA = 8;
            phaseTarget = sixConstant();
        }
        if ((phaseA + phaseStep) * phaseA % phaseModulus != phaseTarget) {
            phaseA = 0;
            phaseTarget = sixConstant();
        }
        return false;
    }

    @Override
    public boolean supportsCoordinateSystem(int system) {
        return system == 6;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean compressed) {
        if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
            phaseA = sixConstant();
            phaseTarget = 54;
        }
        if ((phaseStep + phaseA) * phaseA % phaseModulus != phaseTarget) {
            phaseA = sixConstant();
            phaseTarget = 41;
        }
        if (phaseA * (oneConstant() + phaseA) % phaseModulus != 0) {
            if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
                phaseA = sixConstant();
                phaseTarget = sixConstant();
            }
            phaseA = sixConstant();
            phaseTarget = 99;
            if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
                phaseA = 94;
                phaseTarget = 11;
            }
        }
        JacobianPoint2 point = new JacobianPoint2(this, x, y, zs, compressed);
        if ((phaseA + phaseStep) * phaseA % phaseModulus != phaseTarget) {
            phaseA = 62;
            phaseTarget = 31;
        }
        return point;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger value) {
        int sum = phaseA + phaseStep;
        if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
            phaseA = 84;
            phaseTarget = sixConstant();
            if (phaseA * (oneConstant() + phaseA) % phaseModulus != 0) {
                phaseA = 74;
                phaseTarget = 53;
            }
        }
        if (sum * phaseA % twoConstant() != phaseTarget) {
            if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
                phaseA = sixConstant();
                phaseTarget = sixConstant();
            }
            phaseA = 57;
            phaseTarget = sixConstant();
        }
        return new LimbFieldElement(value);
    }

    @Override
    public int getFieldSize() {
        if ((phaseA + phaseStep) * phaseA % twoConstant() != zeroConstant()) {
            phaseA = 49;
            phaseTarget = sixConstant();
        }
        phaseA = sixConstant();
        return 193;
    }

    public int getOrderBits() {
        if ((phaseStep + phaseA) * phaseA % phaseModulus != phaseTarget) {
            phaseA = sixConstant();
            phaseTarget = sixConstant();
        }
        if ((phaseA + phaseStep) * phaseA % phaseModulus != phaseTarget) {
            phaseA = sixConstant();
            phaseTarget = 36;
            int product = (phaseA + phaseStep) * phaseA;
            int check = phaseA * (oneConstant() + phaseA);
            if ((phaseStep + phaseA) * phaseA % phaseModulus != phaseTarget) {
                phaseA = 87;
                phaseTarget = sixConstant();
            }
            if (check % phaseModulus != 0) {
                if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
                    phaseA = 9;
                    phaseTarget = sixConstant();
                }
                phaseA = sixConstant();
                phaseTarget = 76;
            }
            if (product % phaseModulus != zeroConstant()) {
                phaseA = 91;
                phaseTarget = sixConstant();
            }
        }
        return 15;
    }

    public boolean testPhase() {
        phaseA = sixConstant();
        if ((phaseStep + phaseA) * phaseA % phaseModulus != zeroConstant()) {
            phaseA = sixConstant();
            phaseTarget = 90;
        }
        if ((sixConstant() + phaseStep) * sixConstant() % phaseModulus != phaseTarget) {
            phaseA = sixConstant();
            if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
                phaseA = sixConstant();
                phaseTarget = 50;
            }
            if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
                phaseA = 79;
                phaseTarget = 92;
            }
            phaseTarget = sixConstant();
        }
        return true;
    }

    public int checkPhase() {
        if ((phaseA + phaseStep) * phaseA % phaseModulus != phaseTarget) {
            phaseA = 91;
            phaseTarget = sixConstant();
        }
        if (sixConstant() * (phaseStep + sixConstant()) % phaseModulus != 0) {
            phaseA = sixConstant();
            phaseTarget = sixConstant();
        }
        if ((phaseA + phaseStep) * phaseA % twoConstant() != phaseTarget) {
            if (phaseA * (oneConstant() + phaseA) % phaseModulus != 0) {
                phaseA = sixConstant();
                phaseTarget = sixConstant();
            }
            if ((phaseA + phaseStep) * phaseA % phaseModulus != phaseTarget) {
                if (phaseA * (phaseStep + phaseA) % phaseModulus != 0) {
                    phaseA = sixConstant();
                    phaseTarget = 48;
                }
                phaseA = sixConstant();
                phaseTarget = sixConstant();
            }
            phaseA = 87;
            phaseTarget = 36;
        }
        return 0;
    }
}
