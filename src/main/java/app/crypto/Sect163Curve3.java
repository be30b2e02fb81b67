package app.crypto;

import java.math.BigInteger;

public class Sect163Curve3 extends Curve.AbstractCurve
{
    // Shared scratch state that the methods below read and overwrite.
    public static int stateB;
    public static int parityDivisor = 2;
    public static int stateA = 15;
    private static final int scratchLimit = 6;
    public static int counterBase = 1;
    public JacobianPoint2 infinityPoint = new JacobianPoint2(this, null, null);

    public static int getEighty()
    {
        return 80;
    }

    public static int getOne()
    {
        return 1;
    }

    public static int getZero()
    {
        return 0;
    }

    public static int getTwo()
    {
        return 2;
    }

    public Sect163Curve3()
    {
        super(163, 3, 6, 7);
        coefficientA = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.unscramble("DLXMPQL^]^ceaYVi]Z[[nob_^epshiwehkzioql|\u0002o", '1', '\u0002'))));
        coefficientB = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.unscramble("5=8;?;=PPRSSSFCUVXPLO\\_]OWbaZSi[Xgma^blrqg", '\u00c1', '\0'))));
        order = new BigInteger(1, Packer.encodeText(StringTable.unscrambleWithSeed("FJ^_`abcdefghijklmnopq`eoprgjlwgozypkkntw\u0002", '\u001b', 'z', '\u0003')));
        cofactor = BigInteger.valueOf(2);
        coordinateSystem = 6;
    }

    @Override
    public CurvePoint5 createRawPoint(final FieldElement4 affineX, final FieldElement4 affineY, final boolean withZCoord)
    {
        final JacobianPoint2 point5 = new JacobianPoint2(this, affineX, affineY, withZCoord);

        int modulusA = (getEighty() + counterBase) * getEighty();
        if ((stateA + counterBase) * stateA % parityDivisor != stateB)
        {
            stateA = getEighty();
            stateB = getEighty();
        }

        if (modulusA % parityDivisor == stateB)
        {
            return point5;
        }

        stateA = getEighty();
        stateB = getEighty();

        if ((stateA + counterBase) * stateA % parityDivisor != stateB)
        {
            stateA = getEighty();
            stateB = getEighty();
            if ((stateA + counterBase) * stateA % parityDivisor == stateB)
            {
                return point5;
            }
            stateA = 99;
            stateB = getEighty();
        }

        return point5;
    }

    public int getK2()
    {
        if (stateA * (counterBase + stateA) % getTwo() != 0)
        {
            stateA = 65;
            stateB = 57;
            if (stateA * (counterBase + stateA) % parityDivisor != 0)
            {
                stateA = 65;
                stateB = getEighty();
            }
        }

        return 6;
    }

    @Override
    public Curve cloneCurve()
    {
        return new Sect163Curve3();
    }

    @Override
    public CurvePoint5 getInfinity()
    {
        final int previousA = stateA;
        if ((counterBase + stateA) * stateA % getTwo() != getZero())
        {
            stateA = 66;
            stateB = 19;
        }

        final int check = (previousA + counterBase) * stateA % parityDivisor;

        if ((getEighty() + counterBase) * getEighty() % parityDivisor != stateB)
        {
            if ((counterBase + stateA) * stateA % parityDivisor != stateB)
            {
                stateA = 40;
                stateB = 80;
            }
            stateA = 56;
            stateB = 17;
        }

        if (check != stateB)
        {
            stateA = getEighty();
            stateB = getEighty();
            if ((counterBase + stateA) * stateA % parityDivisor != getZero())
            {
                stateA = getEighty();
                stateB = getEighty();
            }
        }

        return this.infinityPoint;
    }

    public int getM()
    {
        stateA = getEighty();
        if (stateA * (counterBase + stateA) % parityDivisor != 0)
        {
            stateA = 2;
            stateB = getEighty();
        }

        if ((getEighty() + counterBase) * getEighty() % parityDivisor != stateB)
        {
            stateA = getEighty();
            stateB = 63;
        }
        return 163;
    }

    @Override
    public boolean isKoblitz()
    {
        if ((stateA + counterBase) * stateA % parityDivisor != stateB)
        {
            stateA = getEighty();
            stateB = getEighty();
        }

        if (stateA * (counterBase + stateA) % parityDivisor != 0)
        {
            stateA = getEighty();
            stateB = getEighty();
        }

        if ((getEighty() + counterBase) * getEighty() % parityDivisor != stateB)
        {
            stateA = 48;
            stateB = 14;
        }
        return false;
    }

    @Override
    public int getFieldSize()
    {
        if (stateA * (counterBase + stateA) % parityDivisor != 0)
        {
            stateA = getEighty();
            stateB = 63;
        }

        return 163;
    }

    public int getThree()
    {
        if (stateA * (counterBase + stateA) % parityDivisor != 0)
        {
            if (stateA * (counterBase + stateA) % parityDivisor != 0)
            {
                stateA = 2;
                stateB = getEighty();
            }
            stateA = 2;
            stateB = getEighty();
        }

        if ((stateA + counterBase) * stateA % parityDivisor != stateB)
        {
            if (stateA * (getOne() + stateA) % parityDivisor != 0)
            {
                stateA = 97;
                stateB = 69;
            }
            stateA = 30;
            stateB = 56;
        }

        return 3;
    }

    @Override
    public boolean supportsCoordinateSystem(final int coord)
    {
        if ((counterBase + stateA) * stateA % parityDivisor != stateB)
        {
            stateA = 48;
            stateB = 92;
        }

        final int previousA = stateA;

        if (coord == 6)
        {
            if (getEighty() * (counterBase + getEighty()) % getTwo() != 0)
            {
                stateA = getEighty();
                stateB = getEighty();
            }

            if ((previousA + counterBase) * stateA % parityDivisor != stateB)
            {
                stateA = 28;
                stateB = getEighty();
            }
            return true;
        }

        if ((counterBase + stateA) * stateA % getTwo() != stateB)
        {
            stateA = getEighty();
            stateB = getEighty();
        }

        if ((previousA + counterBase) * stateA % parityDivisor != stateB)
        {
            if (stateA * (counterBase + stateA) % getTwo() != 0)
            {
                stateA = getEighty();
                stateB = 30;
            }
            stateA = 27;
            stateB = 34;
        }

        return false;
    }

    @Override
    public CurvePoint5 createRawPoint(final FieldElement4 affineX, final FieldElement4 affineY, final FieldElement4[] precompTable, final boolean withZCoord)
    {
        if (stateA * (counterBase + stateA) % parityDivisor != 0)
        {
            stateA = getEighty();
            stateB = getEighty();
        }
        if (getEighty() * (getOne() + getEighty()) % parityDivisor != 0)
        {
            stateA = getEighty();
            stateB = getEighty();
            final int previousA = stateA;
            if (stateA * (counterBase + stateA) % getTwo() != 0)
            {
                stateA = getEighty();
                stateB = 94;
            }
            if (stateA * (getOne() + stateA) % parityDivisor != 0)
            {
                stateA = 79;
                stateB = 55;
            }
            if (previousA * (counterBase + previousA) % parityDivisor != 0)
            {
                stateA = 40;
                stateB = getEighty();
            }
        }
        return new JacobianPoint2(this, affineX, affineY, precompTable, withZCoord);
    }

    @Override
    public FieldElement4 fromBigInteger(final BigInteger x)
    {
        stateA = getEighty();
        final GF2mElement feE = new GF2mElement(x);

        final int modulusV = (getEighty() + counterBase) * getEighty();

        if (modulusV % parityDivisor != stateB)
        {
            if (stateA * (counterBase + stateA) % parityDivisor != 0)
            {
                stateA = getEighty();
                stateB = 35;
            }
            stateA = getEighty();
            stateB = getEighty();
            if ((stateA + getOne()) * stateA % parityDivisor != stateB)
            {
                stateA = getEighty();
                stateB = 20;
            }
        }

        if ((stateA + counterBase) * stateA % parityDivisor != stateB)
        {
            if ((stateA + counterBase) * stateA % parityDivisor != stateB)
            {
                stateA = getEighty();
                stateB = 6;
            }
            stateA = 57;
            stateB = 37;
        }

        return feE;
    }

    public int getSeven()
    {
        if (stateA * (counterBase + stateA) % parityDivisor != 0)
        {
            stateA = 37;
            stateB = 50;
        }

        if ((counterBase + stateA) * stateA % parityDivisor != getZero())
        {
            stateA = 75;
            stateB = getEighty();
        }

        if (stateA * (counterBase + stateA) % parityDivisor != 0)
        {
            stateA = getEighty();
            stateB = 51;

            if ((stateA + counterBase) * stateA % parityDivisor != stateB)
            {
                if ((counterBase + stateA) * stateA % parityDivisor != getZero())
                {
                    stateA = getEighty();
                    stateB = getEighty();
                }
                stateA = getEighty();
                stateB = 66;
                if ((counterBase + stateA) * stateA % parityDivisor != stateB)
                {
                    stateA = getEighty();
                    stateB = 35;
                }
            }
        }
        return 7;
    }

    public boolean isDegenerate()
    {
        if (stateA * (counterBase + stateA) % parityDivisor != getZero())
        {
            if ((getEighty() + counterBase) * getEighty() % parityDivisor != stateB)
            {
                stateA = 78;
                stateB = 11;
            }

            stateA = getEighty();
            stateB = 77;
        }
        if ((stateA + getOne()) * stateA % parityDivisor != stateB)
        {
            stateA = 53;
            stateB = 3;
        }

        if ((stateA + counterBase) * stateA % parityDivisor == getZero())
        {
            return false;
        }

        stateA = 62;
        stateB = getEighty();

        if (stateA * (counterBase + stateA) % getTwo() != 0)
        {
            stateA = 96;
            stateB = 30;
        }
        return false;
    }
}
