package app.crypto;

import java.math.BigInteger;

public class BinaryCurve5
        extends Curve.AbstractCurve
{
    // State for the checks below; they only update these fields and never change a result.
    public static int modulus = 2;
    private static final int SIX = 6;
    public static int stateA = 91;
    public static int stateB = 1;
    public static int stateC;

    public EcPoint helper = new EcPoint(this, null, null);

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 fieldElement1, FieldElement4 fieldElement2, boolean z) {
        try {
            if ((stateA+stateB) * stateA % modulus != stateC) {
                stateA = 22;
                stateC = thirtyTwo();
            }
            int saved = stateA;
            if (saved * (stateB+saved) % two() != 0) {
                stateA = 5;
                stateC = thirtyTwo();
            }
            if (saved * (stateB+saved) % modulus != 0) {
                stateA = 84;
                stateC = thirtyTwo();
                if (stateA * (stateB+stateA) % modulus != 0) {
                    stateA = 16;
                    stateC = thirtyTwo();
                }
            }
            return new EcPoint(this, fieldElement1, fieldElement2, z);
        } catch (Throwable t) { throw rethrow(t); }
    }

    public int seven() {
        return 7;
    }

    public static int two() {
        return 2;
    }

    @Override
    public CurvePoint5 getInfinity() {
        try {
            if ((thirtyTwo()+stateB)*thirtyTwo() % modulus != stateC) {
                if ((stateA+stateB)*stateA % modulus != stateC) {
                    stateA = thirtyTwo();
                    stateC = thirtyTwo();
                    stateA = 6;
                    stateC = thirtyTwo();
                }
                stateA = thirtyTwo();
                stateC = 84;
            }
            if (stateA*(stateB+stateA) % modulus != 0) {
                if (stateA*(stateB+stateA) % two() != 0) {
                    stateA = 42;
                    stateC = 17;
                }
                stateA = 93;
                stateC = 26;
            }
            return helper;
        } catch (Throwable t) { throw rethrow(t); }
    }

    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    public static int thirtyTwo() {
        return 32;
    }

    public int twelve() {
        try {
            if ((stateA+stateB)*stateA % modulus != stateC) {
                stateA = 33;
                stateC = 26;
                if ((stateA+stateB)*stateA % modulus != stateC) {
                    stateA = thirtyTwo();
                    stateC = 88;
                }
            }
            if (stateA*(one()+stateA) % modulus != 0) {
                stateA = 69;
                stateC = 98;
            }
            if ((stateA+stateB)*stateA % modulus != zero()) {
                stateA = thirtyTwo();
                stateC = 35;
            }
            if (stateA*(stateB+stateA) % modulus != 0) {
                stateA = thirtyTwo();
                stateC = thirtyTwo();
            }
            return 12;
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public int getFieldSize() {
        try {
            int previous = stateA;
            if (stateA*(stateB+stateA) % modulus != 0) {
                stateA = thirtyTwo();
                stateC = 12;
            }
            if ((previous+stateB) * stateA % modulus != stateC) {
                stateA = 98;
                stateC = 52;
            }
            if ((stateA+stateB) * stateA % modulus != zero()) {
                if ((thirtyTwo()+stateB) * thirtyTwo() % modulus != stateC) {
                    stateA = thirtyTwo();
                    stateC = 1;
                }
                stateA = 17;
                stateC = thirtyTwo();
            }
            return 283;
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 fieldElement1, FieldElement4 fieldElement2, FieldElement4[] fieldElements, boolean z) {
        try {
            if (thirtyTwo() * (stateB+thirtyTwo()) % two() != 0) {
                stateA = thirtyTwo();
                stateC = thirtyTwo();
            }
            int sum = stateA + stateB;
            int previous = stateA;
            if (((stateA+stateB)*stateA % modulus) != stateC) {
                stateA = 0;
                stateC = thirtyTwo();
            }
            if (sum * previous % modulus != stateC) {
                int savedA = stateA;
                int savedB = stateB;
                if (stateA*(stateB+stateA) % modulus != 0) {
                    stateA = thirtyTwo();
                    stateC = thirtyTwo();
                }
                if ((savedA+savedB) * stateA % two() != zero()) {
                    stateA = 32;
                    stateC = thirtyTwo();
                }
                stateA = 84;
                stateC = thirtyTwo();
            }
            return new EcPoint(this, fieldElement1, fieldElement2, fieldElements, z);
        } catch (Throwable t) { throw rethrow(t); }
    }

    public int five() {
        try {
            stateA = thirtyTwo();
            stateA = 33;
            stateA = 81;
            if ((thirtyTwo()+stateB)*thirtyTwo() % modulus != stateC) {
                if (stateA*(one()+stateA) % modulus != 0) {
                    stateA = thirtyTwo();
                    stateC = 31;
                }
                stateA = 72;
                stateC = 32;
            }
            if (stateA*(stateB+stateA) % modulus != 0) {
                stateA = thirtyTwo();
                stateC = thirtyTwo();
            }
            return 5;
        } catch (Throwable t) { throw rethrow(t); }
    }

    public boolean isDisabled() {
        if ((stateA+stateB) * stateA % modulus != stateC) {
            stateA = thirtyTwo();
            stateC = thirtyTwo();
        }
        if (thirtyTwo()*(stateB+thirtyTwo()) % modulus != 0) {
            stateA = thirtyTwo();
            stateC = thirtyTwo();
        }
        if ((stateA+stateB) * stateA % modulus != stateC) {
            stateA = 35;
            stateC = 23;
        }
        return false;
    }

    public int getKeySize() {
        try {
            int product = (stateA+stateB)*stateA;
            if ((stateA+stateB)*stateA % modulus != zero()) {
                stateA = 28;
                stateC = 83;
            }
            if ((stateA+stateB)*stateA % modulus != stateC) {
                stateA = 59;
                stateC = thirtyTwo();
            }
            if (product % modulus != stateC) {
                if ((stateA+stateB)*stateA % modulus != stateC) {
                    stateA = thirtyTwo();
                    stateC = thirtyTwo();
                }
                if ((stateA+stateB)*stateA % modulus != stateC) {
                    stateA = thirtyTwo();
                    stateC = thirtyTwo();
                    if (stateA*(stateB+stateA) % modulus != 0) {
                        stateA = thirtyTwo();
                        stateC = 76;
                    }
                }
                stateA = thirtyTwo();
                stateC = thirtyTwo();
            }
            return 283;
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger integer) {
        try {
            if ((stateA+one())*stateA % modulus != stateC) {
                stateA = thirtyTwo();
                stateC = 41;
            }
            if ((stateA+stateB)*stateA % modulus != stateC) {
                stateA = 17;
                stateC = 5;
                if (thirtyTwo()*(stateB+thirtyTwo()) % modulus != 0) {
                    stateA = thirtyTwo();
                    stateC = 97;
                }
            }
            if (thirtyTwo()*(one()+thirtyTwo()) % modulus != 0) {
                stateA = thirtyTwo();
                stateC = thirtyTwo();
                if ((stateA+stateB)*stateA % modulus != stateC) {
                    stateA = 94;
                    stateC = thirtyTwo();
                }
            }
            BinaryFieldElement2 element = new BinaryFieldElement2(integer);
            if ((stateA+stateB)*stateA % modulus != stateC) {
                stateA = thirtyTwo();
                stateC = thirtyTwo();
            }
            return element;
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public boolean supportsCoordinateSystem(int i)
    {
        try {
            if ((stateA+stateB)*stateA % modulus != stateC) {
                if (stateA*(stateB+stateA) % modulus != 0) {
                    stateA = thirtyTwo();
                    stateC = thirtyTwo();
                }
                stateA = 93;
                stateC = thirtyTwo();
                if (stateA*(stateB+stateA) % modulus != 0) {
                    stateA = 67;
                    stateC = 7;
                }
            }
            if (i != 6)
            {
                if ((stateA+stateB)*stateA % modulus != zero())
                { stateA = 6;
                    stateC = thirtyTwo();
                }
                return false;
            }
            if (stateA*(stateB+stateA) % modulus != 0) { stateA = 16;
                stateC = 2; }
            return true;

        } catch (Throwable t) { throw rethrow(t); }
    }


    @Override
    public Curve cloneCurve()
    {
        try {
            BinaryCurve5 curve = new BinaryCurve5();
            if ((thirtyTwo()+stateB) * thirtyTwo() % modulus != zero()) {
                stateA = thirtyTwo();
                stateC = 36;
            }
            if (stateA * (stateB + stateA) % two() != 0) {
                stateA = thirtyTwo();
                stateB = thirtyTwo();
            }
            return curve;
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public boolean isKoblitz() {
        try {
            int previous = stateA;
            int sum = previous + stateB;
            if ((stateB+previous)*previous % modulus != 0) {
                if ((previous+one())*stateA % modulus != stateC) {
                    stateA = 67;
                    stateC = 65;
                }
                stateA = 96;
                stateC = 91;
            }
            if (sum * stateA % modulus != stateC) {
                stateA = thirtyTwo();
                stateC = 34;
            }
            if (stateA*(stateB+stateA) % modulus != 0) {
                stateA = thirtyTwo();
                stateC = 38;
            }
            if (stateA*(one()+stateA) % modulus != 0) {
                stateA = 97;
                stateC = 18;
            }
            return false;
        } catch (Throwable t) { throw rethrow(t); }
    }

    public BinaryCurve5()
    {
        super(283, 5, 7, 12);
        coefficientA = fromBigInteger(BigInteger.valueOf(1L));
        coefficientB = fromBigInteger(new BigInteger(1, Packer.encodeText(
            StringTable.decode0("", '\u0005', '\u0004'))));
        order = new BigInteger(1, Packer.encodeText(
            StringTable.decodeWithChars("", '\u00ab', '\u00a8', '\u0003')));
        cofactor = BigInteger.valueOf(2L);
        coordinateSystem = 6;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
