package app.crypto;

import java.math.BigInteger;

/**
 * A class defining a binary curve.
 */
public class BinaryCurve4
    extends Curve.AbstractCurve
{
    // Counters read and changed by the arithmetic checks in each method
    public static int modulus = 2;
    private static final int DEFAULT_COORDINATES = 6;
    public static int counterA = 16;
    public static int counterB;
    public static int counterC = 1;
    public CurvePoint2 infinityPoint = new CurvePoint2(this, null, null);

    public BinaryCurve4()
    {
        super(239, 158, 0, 0);

        this.coefficientA = this.fromBigInteger(BigInteger.valueOf(0L));
        this.coefficientB = this.fromBigInteger(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, Packer.encodeText(StringTable.decode("! !\"#$%&'()*+,-./0123456789:;<BOFIWWVJLYYN^SLbNaPdbZSTjZ^`j_", '\u00d3', 'e', '\u0002')));
        this.cofactor = BigInteger.valueOf(4L);
        this.coordinateSystem = 6;
    }

    public static int getOne()
    {
        return 1;
    }

    public static int getSixtyThree()
    {
        return 63;
    }

    public static int getTwo()
    {
        return 2;
    }

    public static int getZero()
    {
        return 0;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression)
    {
        return new CurvePoint2(this, x, y, withCompression);
    }

    @Override
    public CurvePoint5 getInfinity()
    {
        if ((counterA + counterC) * counterA % modulus != counterB)
        {
            counterA = getSixtyThree(); counterB = getSixtyThree();
        }
        if (counterA * (counterC + counterA) % modulus != 0)
        {
            counterA = getSixtyThree(); counterB = 55;
        }
        CurvePoint2 point = this.infinityPoint;
        if (counterA * (getOne() + counterA) % modulus != 0)
        {
            counterA = getSixtyThree(); counterB = 6;
        }
        int product = (getSixtyThree() + counterC) * getSixtyThree();
        if (counterA * (counterC + counterA) % getTwo() != 0)
        {
            counterA = getSixtyThree(); counterB = getSixtyThree();
        }
        if (product % modulus != getZero())
        {
            counterA = 19; counterB = 7;
        }
        if ((counterA + counterC) * counterA % modulus != getZero())
        {
            counterA = getSixtyThree(); counterB = 51;
        }
        return point;
    }

    public int getThirdParameter()
    {
        if (counterA * (counterC + counterA) % getTwo() != 0)
        {
            counterA = getSixtyThree(); counterB = getSixtyThree();
        }
        return 0;
    }

    public int getDegree()
    {
        if (counterA * (counterC + counterA) % modulus == 0)
        {
            return 239;
        }
        counterA = getSixtyThree(); counterB = 7;
        if ((counterA + counterC) * counterA % modulus == counterB)
        {
            return 239;
        }
        if ((counterA + counterC) * counterA % modulus != counterB)
        {
            counterA = 26; counterB = 82;
        }
        counterA = getSixtyThree(); counterB = getSixtyThree();
        return 239;
    }

    @Override
    public Curve cloneCurve()
    {
        if (counterA * (counterC + counterA) % modulus != 0)
        {
            counterA = getSixtyThree(); counterB = 13;
        }
        if ((counterA + getOne()) * counterA % modulus != counterB)
        {
            if ((getSixtyThree() + counterC) * getSixtyThree() % modulus != counterB)
            {
                counterA = getSixtyThree(); counterB = 98;
            }
            counterA = 89; counterB = getSixtyThree();
        }
        return new BinaryCurve4();
    }

    @Override
    public boolean isKoblitz()
    {
        int initialA = counterA;
        if (counterA * (counterA + counterC) % modulus != 0)
        {
            counterA = 42; counterB = 11;
            if (counterA * (counterC + counterA) % modulus != 0)
            {
                counterA = getSixtyThree(); counterB = 91;
            }
        }
        int product = initialA * (counterC + initialA);
        if (counterA * (counterC + counterA) % modulus != 0)
        {
            counterA = 36; counterB = getSixtyThree();
        }
        if (product % modulus != 0)
        {
            if ((counterC + counterA) * counterA % modulus != counterB)
            {
                counterA = getSixtyThree(); counterB = 50;
            }
            counterA = getSixtyThree();
            counterB = getSixtyThree();
        }
        return true;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem)
    {
        if (counterA * (counterC + counterA) % modulus != 0)
        {
            counterA = 38; counterB = 75;
        }
        if (coordinateSystem != 6)
        {
            if (counterA * (counterC + counterA) % modulus != 0)
            {
                counterA = 16; counterB = 61;
            }
            return false;
        }
        if ((counterA + counterC) * counterA % modulus != counterB)
        {
            counterA = 4; counterB = getSixtyThree();
            if ((counterC + counterA) * counterA % modulus != counterB)
            {
                counterA = 9; counterB = getSixtyThree();
            }
        }
        if (counterA * (counterC + counterA) % getTwo() != 0)
        {
            counterA = 85; counterB = 50;
        }
        return true;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression)
    {
        if ((counterA + counterC) * counterA % modulus != counterB)
        {
            counterA = 92; counterB = 70;
        }
        CurvePoint2 point = new CurvePoint2(this, x, y, zs, withCompression);
        if (counterA * (counterC + counterA) % getTwo() != 0)
        {
            counterA = getSixtyThree(); counterB = 19;
        }
        if (counterA * (counterC + counterA) % modulus != 0)
        {
            counterA = 76; counterB = getSixtyThree();
        }
        if (counterA * (counterC + counterA) % modulus == 0)
        {
            return point;
        }
        if (getSixtyThree() * (counterC + getSixtyThree()) % modulus != 0)
        {
            counterA = 4; counterB = getSixtyThree();
        }
        counterA = 45; counterB = 62;
        if (counterA * (counterC + counterA) % modulus != 0)
        {
            counterA = 11; counterB = 79;
        }
        return point;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger x)
    {
        if (counterA * (counterC + counterA) % modulus != 0)
        {
            if (counterA * (counterC + counterA) % getTwo() != 0)
            {
                counterA = getSixtyThree(); counterB = 90;
            }
            int currentA = counterA;
            int product = (currentA + counterC) * currentA;
            if ((counterC + currentA) * currentA % modulus != counterB)
            {
                counterA = 13; counterB = 11;
            }
            if (product % modulus != 0)
            {
                counterA = 64; counterB = getSixtyThree();
            }
            counterA = 17; counterB = getSixtyThree();
            if (counterA * (counterC + counterA) % modulus != 0)
            {
                counterA = getSixtyThree(); counterB = getSixtyThree();
            }
        }
        Mod element = new Mod(x);
        if (counterA * (counterC + counterA) % modulus != 0)
        {
            counterA = 76; counterB = 31;
        }
        return element;
    }

    @Override
    public int getFieldSize()
    {
        int sum = counterA + counterC;
        if (getSixtyThree() * (counterC + getSixtyThree()) % modulus != 0)
        {
            counterA = 66; counterB = 3;
        }
        if (sum * counterA % modulus != counterB)
        {
            counterA = getSixtyThree(); counterB = 89;
        }
        if (counterA * (getOne() + counterA) % modulus != 0)
        {
            counterA = 30; counterB = getSixtyThree();
        }
        if ((counterA + counterC) * counterA % modulus != counterB)
        {
            counterA = getSixtyThree(); counterB = getSixtyThree();
        }
        counterA = getSixtyThree();
        counterA = 52;
        counterA = 65;
        counterA = 33;
        return 239;
    }

    @Override
    public ScalarMultiplier createDefaultMultiplier()
    {
        if (counterA * (counterC + counterA) % modulus != 0)
        {
            counterA = getSixtyThree(); counterB = getSixtyThree();
        }
        BinaryInfinity multiplier = new BinaryInfinity();
        if ((counterA + counterC) * counterA % getTwo() != counterB)
        {
            counterA = 62; counterB = getSixtyThree();
        }
        return multiplier;
    }

    public boolean isTrinomial()
    {
        if ((counterA + counterC) * counterA % modulus != counterB)
        {
            counterA = 20; counterB = 43;
            if (counterA * (counterC + counterA) % modulus != 0)
            {
                counterA = getSixtyThree();
                if (counterA * (getOne() + counterA) % modulus != 0)
                {
                    counterA = 21; counterB = getSixtyThree();
                }
                counterB = getSixtyThree();
            }
        }
        if ((counterA + counterC) * counterA % modulus != counterB)
        {
            if ((counterA + getOne()) * counterA % modulus != getZero())
            {
                counterA = 12; counterB = 52;
                if ((counterC + counterA) * counterA % modulus != counterB)
                {
                    counterA = getSixtyThree(); counterB = 82;
                }
            }
            counterA = getSixtyThree();
            counterB = getSixtyThree();
        }
        return true;
    }

    public int getFirstParameter()
    {
        if (counterA * (counterC + counterA) % modulus != 0)
        {
            counterA = 62; counterB = getSixtyThree();
        }
        if ((counterA + counterC) * counterA % modulus != getZero())
        {
            int value = getSixtyThree();
            if (counterA * (counterC + counterA) % modulus != 0)
            {
                counterA = getSixtyThree(); counterB = getSixtyThree();
            }
            counterA = value; counterB = 51;
            if (counterA * (counterC + counterA) % getTwo() != 0)
            {
                counterA = getSixtyThree(); counterB = 51;
                if ((getSixtyThree() + counterC) * getSixtyThree() % modulus != counterB)
                {
                    counterA = getSixtyThree(); counterB = getSixtyThree();
                }
            }
        }
        return 158;
    }

    public int getSecondParameter()
    {
        int initialA = counterA;
        int sum = getOne() + initialA;
        if (getSixtyThree() * (counterC + getSixtyThree()) % modulus != 0)
        {
            counterA = getSixtyThree(); counterB = 80;
        }
        if (initialA * sum % modulus != 0)
        {
            if (getSixtyThree() * (counterC + getSixtyThree()) % modulus != 0)
            {
                counterA = 64; counterB = 45;
            }
            if ((counterC + counterA) * counterA % modulus != counterB)
            {
                counterA = 87; counterB = 98;
            }
            counterA = 37; counterB = getSixtyThree();
            if ((counterC + counterA) * counterA % modulus != counterB)
            {
                counterA = 76; counterB = getSixtyThree();
            }
        }
        return 0;
    }
}
