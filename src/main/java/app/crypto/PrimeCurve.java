/*
 * Builds a prime-field elliptic curve group whose parameters come from encoded strings. A static
 * initializer turns one string into the non-negative BigInteger curveOrder. The constructor passes
 * that value to the base group, then sets curveA, curveB, order, cofactor 1 and coordinate system
 * 2 from further strings. Factory methods create Point3 and FieldElement objects bound to this
 * curve and hand back a per-instance point at infinity. Many methods also run remainder checks
 * that rewrite the public static counters, but every returned value is computed independently of
 * those counters.
 */
package app.crypto;

import java.math.BigInteger;

public class PrimeCurve
        extends Curve.AbstractGroup
{
    /**
     * Built with null for both coordinates; getInfinity returns this field as it stands, so
     * repeated calls on one curve give the same object rather than fresh points.
     */
    public Point3 infinityPoint = new Point3(this, null, null);

    /**
     * Assigned exactly once, in the static initializer, and read by the constructor, computeKey
     * and getFieldSize.
     */
    public static final BigInteger curveOrder;

    // Shared counters that most members update as a side effect
    public static int prime = 2, coefficientA = 1, workingValue = 2,
        comparisonValue;

    static
    {
        BigInteger number;

        try
        {
            // The decoded text is packed into bytes and read with signum 1, so the number is
            // non-negative even when the first byte has its top bit set.
            number = new BigInteger(1, Packer.encodeText(StringTable.decodeString("", (char)251, (char)4)));
            // With the starting values, (1+2)*2 % 2 = 0, which equals comparisonValue's default of
            // 0, so this branch is skipped when the class loads.
            if ((coefficientA + workingValue) * workingValue % prime != comparisonValue)
            {
                workingValue = 32;
                comparisonValue = 46;
            }
            // 2*(1+2) % 2 = 0; while prime is 2, any w*(w+1) is a product of consecutive integers
            // and so even, which keeps both this check and the remainder test below from firing.
            int remainder = workingValue * (coefficientA + workingValue) % prime;
            if (workingValue * (coefficientA + workingValue) % prime != 0)
            {
                workingValue = constantFour();
                comparisonValue = 4;
            }
            if (remainder != 0)
            {
                if ((coefficientA + workingValue) * workingValue % prime != comparisonValue)
                {
                    workingValue = 55;
                    comparisonValue = constantFour();
                }
                workingValue = 96;
                comparisonValue = 48;
            }
        }
        catch ( Exception e )
        {
            // Rethrows the same exception, so a failed decode aborts class initialization and the
            // class cannot be used.
            throw e;
        }

        // Assigned after the try so the final field receives its single value only on the normal
        // path.
        curveOrder = number;
    }

    public PrimeCurve()
    {
        // Class initialization has already set curveOrder before any constructor can run.
        super(curveOrder);

        // curveA and curveB pass through fromBigInteger, so they become FieldElement instances,
        // and each call also runs that method's counter checks.
        curveA = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decodeString("", (char)228, (char)4))));
        curveB = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decodeString("", (char)23, (char)5))));
        // order stays a plain BigInteger rather than a field element, and a cofactor of 1 means
        // the group of this order covers every point on the curve.
        order = new BigInteger(1, Packer.encodeText(StringTable.decodeString("", (char)202, (char)3)));
        cofactor = BigInteger.valueOf(1);
        // This must match the only value that isCoordinateSystemSupported accepts.
        coordinateSystem = 2;
    }

    /**
     * Returns curveOrder unchanged; the branches only move the shared counters. Starting from
     * workingValue 2, the first test is 2*3 % 2 = 0 and is skipped, and the method always ends
     * with workingValue set to 98.
     */
    public BigInteger computeKey()
    {
        try
        {
            int product = workingValue * (coefficientA + workingValue);
            if (product % prime != 0)
            {
                if ((workingValue + coefficientA) * workingValue % prime != comparisonValue)
                {
                    workingValue = constantFour();
                    comparisonValue = constantFour();
                }
                workingValue = 68;
                comparisonValue = constantFour();
            }
            // The left side is even, so while prime is 2 this fires only when comparisonValue is
            // non-zero.
            if ((coefficientA + workingValue) * workingValue % prime != comparisonValue)
            {
                workingValue = 50;
                comparisonValue = 62;
            }
            workingValue = 86;
            if (workingValue * (coefficientA + workingValue) % prime != 0)
            {
                workingValue = 90;
                comparisonValue = 87;
            }
            workingValue = 97;
            workingValue = 98;
        }
        catch ( Exception e )
        {
            throw e;
        }

        return curveOrder;
    }

    /**
     * These helpers return fixed literals and are used in place of 0, 1, 2 and 4 inside the
     * counter checks.
     */
    public static int constantZero()
    {
        return 0;
    }

    public static int constantOne()
    {
        return 1;
    }

    public static int constantTwo()
    {
        return 2;
    }

    private static final int coefficientB = 2;

    public static int constantFour()
    {
        return 4;
    }

    @Override
    public CurvePoint5 createPoint(FieldElement4 x, FieldElement4 y, boolean withCompression)
    {
        try
        {
            // The point is built first, so an exception from Point3 propagates before any counter
            // changes, and the method returns this point whichever branches run.
            Point3 point = new Point3(this, x, y, withCompression);
            // before and expected capture the counter state ahead of the next check, which may
            // overwrite comparisonValue, so the later comparison uses the earlier values.
            int before = (workingValue + coefficientA) * workingValue % prime;
            if (workingValue * (coefficientA + workingValue) % prime != 0)
            {
                workingValue = constantFour();
                comparisonValue = constantFour();
            }
            int expected = comparisonValue;
            if ((workingValue + coefficientA) * workingValue % prime != comparisonValue)
            {
                workingValue = 17;
                comparisonValue = constantFour();
            }
            if (before != expected)
            {
                if ((workingValue + coefficientA) * workingValue % prime != comparisonValue)
                {
                    workingValue = 60;
                    comparisonValue = constantFour();
                }
                // (4+1)*4 % 2 = 0, so this branch depends only on whether comparisonValue is
                // non-zero.
                if ((constantFour() + coefficientA) * constantFour() % prime != comparisonValue)
                {
                    workingValue = 78;
                    comparisonValue = constantFour();
                }
                if (workingValue * (coefficientA + workingValue) % constantTwo() != 0)
                {
                    workingValue = constantFour();
                    comparisonValue = 12;
                }
                workingValue = 81;
                comparisonValue = constantFour();
            }

            return point;
        }
        catch ( Exception e )
        {
            throw e;
        }
    }

    @Override
    public CurvePoint5 getInfinity()
    {
        try
        {
            if (workingValue * (coefficientA + workingValue) % prime != constantZero())
            {
                workingValue = constantFour();
                comparisonValue = constantFour();
            }
        }
        catch ( Exception e )
        {
            throw e;
        }

        return infinityPoint;
    }

    @Override
    public Curve newCurve()
    {
        try
        {
            PrimeCurve curve = new PrimeCurve();
            int previous = workingValue;
            if (workingValue * (coefficientA + workingValue) % prime != 0)
            {
                workingValue = constantFour();
                comparisonValue = 12;
            }
            if ((previous + coefficientA) * workingValue % prime != comparisonValue)
            {
                if ((workingValue + coefficientA) * workingValue % prime != comparisonValue)
                {
                    workingValue = 2;
                    comparisonValue = constantFour();
                }
                workingValue = constantFour();
                comparisonValue = constantFour();
            }
            if ((coefficientA + workingValue) * workingValue % prime != comparisonValue)
            {
                workingValue = 39;
                comparisonValue = 33;
            }

            return curve;
        }
        catch ( Exception e )
        {
            throw e;
        }
    }

    @Override
    public boolean isCoordinateSystemSupported(int coordinateSystem)
    {
        try
        {
            if (coordinateSystem != 2)
            {
                int previous = workingValue;
                if ((workingValue + constantOne()) * workingValue % prime != comparisonValue)
                {
                    workingValue = constantFour();
                    comparisonValue = 89;
                }
                if (previous * (coefficientA + previous) % prime != 0)
                {
                    workingValue = 97;
                    comparisonValue = constantFour();
                }
                int four = constantFour();
                if (four * (coefficientA + four) % prime != 0)
                {
                    workingValue = constantFour();
                    comparisonValue = constantFour();
                }
                return false;
            }
        }
        catch ( Exception e )
        {
            throw e;
        }

        return true;
    }

    @Override
    public CurvePoint5 createPointWithCoords(FieldElement4 x, FieldElement4 y, FieldElement4[] coords, boolean withCompression)
    {
        if (workingValue * (coefficientA + workingValue) % prime != 0)
        {
            workingValue = constantFour();
            comparisonValue = constantFour();
        }
        if (workingValue * (workingValue + coefficientA) % prime != 0)
        {
            if (workingValue * (workingValue + coefficientA) % prime != 0)
            {
                workingValue = 48;
                comparisonValue = 85;
                if ((coefficientA + workingValue) * workingValue % prime != comparisonValue)
                {
                    workingValue = constantFour();
                    comparisonValue = 43;
                }
            }
            workingValue = 27;
            comparisonValue = 12;
        }
        return new Point3(this, x, y, coords, withCompression);
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger x)
    {
        try
        {
            // previous holds workingValue from before the first assignment, so the second test
            // examines the original value, not 64.
            int previous = workingValue;
            if (workingValue * (coefficientA + workingValue) % prime != 0)
            {
                workingValue = 64;
                comparisonValue = 80;
            }
            if (previous * (coefficientA + previous) % prime != 0)
            {
                workingValue = constantFour();
                comparisonValue = constantFour();
                // With workingValue 4, (4+1)*4 % 2 = 0, so product is 0 while prime is 2 and the
                // nested block below is skipped.
                int product = (workingValue + coefficientA) * workingValue % prime;
                if (product != comparisonValue)
                {
                    workingValue = 95;
                    comparisonValue = 74;
                }
                if (product != constantZero())
                {
                    if (workingValue * (coefficientA + workingValue) % constantTwo() != 0)
                    {
                        workingValue = constantFour();
                        comparisonValue = constantFour();
                    }
                    workingValue = 73;
                    comparisonValue = constantFour();
                }
            }
            {
                FieldElement element = new FieldElement(x);
                if (workingValue * (coefficientA + workingValue) % prime != constantZero())
                {
                    workingValue = 51;
                    comparisonValue = 23;
                }

                return element;
            }
        }
        catch ( Exception e )
        {
            throw e;
        }
    }

    @Override
    public int getFieldSize()
    {
        try
        {
            BigInteger modulus = curveOrder;
            // (4+1)*4 = 20 and 20 % 2 = 0, so computed is 0 while prime is 2, and the large branch
            // runs only when comparisonValue is non-zero.
            int computed = (constantFour() + coefficientA) * constantFour() % prime;

            if ((workingValue + coefficientA) * workingValue % constantTwo() != constantZero())
            {
                workingValue = 64;
                comparisonValue = 54;
            }
            if (computed != comparisonValue)
            {
                if ((workingValue + coefficientA) * workingValue % prime != comparisonValue)
                {
                    workingValue = constantFour();
                    comparisonValue = constantFour();
                }
                int four = constantFour();
                if (workingValue * (coefficientA + workingValue) % prime != 0)
                {
                    workingValue = constantFour();
                    comparisonValue = 98;
                    if (workingValue * (coefficientA + workingValue) % constantTwo() != 0)
                    {
                        workingValue = constantFour();
                        comparisonValue = 72;
                    }
                }
                // Restores workingValue to the value saved in four, undoing any assignment made
                // inside the preceding branch.
                workingValue = four;
                comparisonValue = constantFour();
                if (workingValue * (coefficientA + workingValue) % prime != 0)
                {
                    workingValue = constantFour();
                    comparisonValue = 76;
                }
            }

            // bitLength counts the bits needed without a sign bit, which suits a non-negative
            // value such as this one.
            return modulus.bitLength();
        }
        catch ( Exception e )
        {
            throw e;
        }
    }
}
