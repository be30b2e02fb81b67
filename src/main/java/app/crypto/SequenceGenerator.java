package app.crypto;

import java.math.BigInteger;

public class SequenceGenerator
                extends
                Curve.AbstractGroup
{

    public static int modulus = 2;
    private static final int base = 2;
    // Counters that every call rewrites; they never change the returned values.
    public static int offset;
    public static int state;
    public static int target;
    public static final BigInteger result;
    public DhKeyPair session = new DhKeyPair(this, null, null);

    static
    {
        state = 34;
        offset = 1;
        state = sixty();
        state = 41;
        result = DhGroup2.prime;
    }

    public SequenceGenerator()
    {
        super(result);
        this.coefficientA = fromBigInteger((CurveConstants.ZERO));
        this.coefficientB = fromBigInteger(BigInteger.valueOf(7L));

        this.order = new BigInteger(1,
                        Packer.encodeText(StringTable.decode("", 'P', '\u0001')));

        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = base;
    }

    public static int zero()
    {
        return 0;
    }

    public static int two()
    {
        return 2;
    }

    public static int one()
    {
        return 1;
    }

    public static int sixty()
    {
        return 60;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 point_x, FieldElement4 point_y, boolean with_compression)
    {
        int parity = (state + offset) * state % two();
        if ((state + offset) * state % modulus != zero())
        {
            state = 98;
            target = sixty();
            if (state * (offset + state) % modulus != 0)
            {
                state = sixty();
                target = sixty();
                if (state * (one() + state) % modulus != 0)
                {
                    state = 41;
                    target = 56;
                }
            }
        }
        if (parity != zero())
        {
            state = sixty();
            target = sixty();
        }
        DhKeyPair session = new DhKeyPair(this, point_x, point_y, with_compression);

        if ((sixty() + offset) * sixty() % two() != target)
        {
            state = 46;
            target = 12;
        }
        return session;
    }

    @Override
    public CurvePoint5 getInfinity()
    {
        CurvePoint5 session = this.session;

        if ((state + offset) * state % modulus == zero())
        {
            return session;
        }
        if (state * (offset + state) % modulus != 0)
        {
            state = 36;
            target = sixty();
        }
        if ((state + offset) * state % modulus != target)
        {
            if (state * (offset + state) % modulus != 0)
            {
                state = sixty();
                target = sixty();
            }
            state = 3;
            target = sixty();
        }
        state = 31;
        target = sixty();
        if ((state + offset) * state % modulus != target)
        {
            state = sixty();
            target = 49;
        }
        return session;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 coordinateX,
                                       FieldElement4 coordinateY,
                                       FieldElement4[] precomputedValues,
                                       boolean align)
    {
        if ((state + offset) * state % modulus != target)
        {
            state = sixty();
            target = sixty();
        }
        state = 62;
        DhKeyPair session = new DhKeyPair(this, coordinateX, coordinateY, precomputedValues, align);

        if (sixty() * (offset + sixty()) % modulus != 0)
        {
            state = sixty();
            target = sixty();
            if ((offset + state) * state % two() != target)
            {
                state = 17;
                target = 17;
            }
            if (state * (offset + state) % modulus != 0)
            {
                state = sixty();
                target = sixty();
            }
        }
        return session;
    }

    @Override
    public Curve cloneCurve()
    {
        if ((offset + state) * state % modulus != target)
        {
            state = sixty();
            target = 35;
        }
        Curve session = new SequenceGenerator();

        if ((state + offset) * state % modulus != target)
        {
            if (state * (offset + state) % modulus != 0)
            {
                state = sixty();
                int next = state + one();
                int current = state;
                if ((offset + current) * current % two() != target)
                {
                    state = sixty();
                    target = sixty();
                }
                if (next * current % modulus != target)
                {
                    state = 18;
                    target = 32;
                }
                target = 18;
            }
            state = sixty();
            target = 53;
        }
        return session;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger number)
    {
        if ((state + offset) * state % modulus != 0)
        {
            if (state * (offset + state) % modulus != 0)
            {
                state = 1;
                target = sixty();
            }
            if (state * (offset + state) % modulus != 0)
            {
                state = 39;
                target = sixty();
            }
            state = 24;
            target = 32;
            if ((offset + state) * state % modulus != target)
            {
                state = sixty();
                target = 81;
            }
        }
        FieldElement7 element = new FieldElement7(number);

        if (sixty() * (offset + sixty()) % modulus != 0)
        {
            state = sixty();
            target = sixty();
        }
        return element;
    }

    @Override
    public int getFieldSize()
    {
        BigInteger session = SequenceGenerator.result;

        if ((state + offset) * state % modulus != target)
        {
            state = 69;
            target = sixty();
            if ((state + one()) * state % modulus != target)
            {
                state = 19;
                target = 6;
            }
        }
        return session.bitLength();
    }

    @Override
    public boolean supportsCoordinateSystem(int authenticationCode)
    {

        if (authenticationCode != base)
        {
            return false;
        }
        int sum = state + offset;
        if ((state + offset) * state % modulus != target)
        {
            state = 40;
            target = 22;
        }
        if (state * (offset + state) % modulus != 0)
        {
            state = 93;
            target = sixty();
        }
        int remainder = sum * state % modulus;
        if ((sixty() + one()) * sixty() % two() != target)
        {
            if ((offset + state) * state % modulus != target)
            {
                state = sixty();
                target = sixty();
            }
            state = sixty();
            target = sixty();
        }
        if (remainder != target)
        {
            if (state * (offset + state) % modulus != 0)
            {
                state = sixty();
                target = 97;
            }
            state = sixty();
            target = sixty();
        }
        return true;
    }

    public BigInteger getSeed()
    {
        BigInteger session = SequenceGenerator.result;
        if ((offset + state) * state % modulus != target)
        {
            state = 32;
            target = sixty();
        }
        if (state * (offset + state) % modulus != 0)
        {
            state = sixty();
            target = sixty();
        }
        int product = (state + offset) * state;
        if (product % modulus != zero())
        {
            state = sixty();
            int pending = sixty();
            if ((sixty() + offset) * sixty() % modulus != target)
            {
                state = 8;
                target = sixty();
            }
            target = pending;
        }
        int remainder = product % modulus;
        if ((offset + state) * state % modulus != target)
        {
            state = sixty();
            target = 27;
        }
        if (remainder != target)
        {
            state = 75;
            target = 64;
        }
        return session;
    }
}
