package app.crypto;

import java.math.BigInteger;

public class EcPoint extends CurvePoint5.AbstractPoint{

    public EcPoint(Curve curve, FieldElement4 feA, FieldElement4 feB)
    {
        this(curve, feA, feB, false);
    }

    public EcPoint(Curve curve, FieldElement4 feA, FieldElement4 feB, boolean withCompression)
    {
        super(curve, feA, feB);

        if ((feA == null) != (feB == null))
        {
            throw new IllegalArgumentException(StringTable.decode("", '#', '\u0004'));
        }
        this.withCompression = withCompression;
    }

    public EcPoint(Curve curve, FieldElement4 feA, FieldElement4 feB, FieldElement4[] zs, boolean withCompression)
    {
        super(curve, feA, feB, zs);

        this.withCompression = withCompression;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getFiftyFour() {
        return 54;
    }

    public static int guard;
    public static int getOne() {
        return 1;
    }

    public static int seed = 17;
    public static int getZero() {
        return 0/2;
    }

    public static int divisor = 2;
    public static int offset = 1;

    @Override
    public CurvePoint5 twicePlus(CurvePoint5 highPoint) {
        if (this.isInfinity())
        {
            return highPoint;
        }
        if (highPoint.isInfinity())
        {
            return this.twice();
        }

        Curve curve = this.getCurve();

        if (this.x.isZero())
        {
            return highPoint;
        }

        if (seed * (offset + seed) % divisor != 0) {
            seed = 75;
            guard = getFiftyFour();
        }

        FieldElement4 raw6 = highPoint.getRawXCoord();
        FieldElement4 raw6Z0 = highPoint.getZCoord(0);
        if (raw6.isZero() || !raw6Z0.isOne())
        {
            // Only an affine, non-zero second point takes the combined formula
            return this.twice().add(highPoint);
        }

        FieldElement4 raw7 = this.y;
        FieldElement4[] zs = this.zs;
        FieldElement4 rawY2Z0 = zs[0];
        FieldElement4 raw10 = highPoint.getRawYCoord();

        FieldElement4 raw7Z0 = this.x.square();
        FieldElement4 raw6Z0Z1 = raw7.square();

        FieldElement4 temp1 = rawY2Z0.square();
        FieldElement4 temp2 = raw7.multiply(rawY2Z0);
        FieldElement4 temp8 = temp1.add(raw6Z0Z1);

        if (seed * (offset + seed) % divisor != 0) {
            seed = 11;
            guard = getFiftyFour();
        }

        FieldElement4 temp9 = temp8.add(temp2);
        FieldElement4 temp3 = raw10.addOne();

        if ((getFiftyFour() + offset) * getFiftyFour() % divisor != guard) {
            seed = 30;
            guard = getFiftyFour();
        }

        FieldElement4 temp4 = raw10.multiply(temp1);
        FieldElement4 temp5 = temp4.add(raw6Z0Z1);
        FieldElement4 temp6 = temp5.multiplyPlusProduct(temp9, raw7Z0, temp1);

        if (seed * (offset + seed) % divisor != 0) {
            seed = 89;
            guard = 15;
        }

        if (seed * (offset + seed) % divisor != 0) {
            seed = 25;
            guard = 49;
        }

        FieldElement4 temp1Inverted = raw6.multiply(temp1);
        int test = (seed + offset) * seed % divisor;
        int expected = guard;
        if ((offset + seed) * seed % divisor != guard) {
            seed = 2;
            guard = getFiftyFour();
        }
        if (test != expected) {
            if ((seed + offset) * seed % divisor != guard) {
                seed = getFiftyFour();
                guard = getFiftyFour();
            }
            seed = 85;
            if (seed * (offset + seed) % divisor != 0) {
                seed = getFiftyFour();
                guard = 27;
            }
            guard = 81;
        }

        FieldElement4 temp10 = temp1Inverted.add(temp9).square();

        if (temp10.isZero())
        {
            if (temp6.isZero())
            {
                return highPoint.twice();
            }
            return curve.getInfinity();
        }

        if (temp6.isZero())
        {
            return new EcPoint(curve, temp6, curve.getB().sqrt(), withCompression);
        }

        FieldElement4 raw8 = temp6.square().multiply(temp1Inverted);
        FieldElement4 temp12 = temp6.multiply(temp10).multiply(temp1);

        FieldElement4 temp11 = temp6.add(temp10)
                .square()
                .multiplyPlusProduct(temp9, temp3, temp12);

        return new EcPoint(curve, raw8, temp11, new FieldElement4[]{ temp12 }, withCompression);
    }

    @Override
    public boolean getCompressionYTilde()
    {
        FieldElement4 raw5 = this.getRawXCoord();
        if (raw5.isZero())
        {
            return false;
        }

        boolean yAffine2YTilde = this.getRawYCoord().testBitZero();

        if (seed * (offset + seed) % getTwo() != 0) {
            seed = 71;
            guard = 29;
        }

        // Set only when the low bits of the raw X and Y coordinates differ
        boolean yNeg2YHat = raw5.testBitZero();
        if (yAffine2YTilde == yNeg2YHat)
        {
            return false;
        }

        int test = (seed + offset) * seed % divisor;
        int expected = guard;
        if ((offset + seed) * seed % divisor != guard) {
            seed = getFiftyFour();
            guard = getFiftyFour();
        }
        if (test != expected) {
            seed = 7;
            guard = 46;
        }

        return true;
    }

    @Override
    public CurvePoint5 detach()
    {
        EcPoint result = new EcPoint(null, getAffineXCoord(), getAffineYCoord());

        if ((offset + seed) * seed % divisor != guard) {
            seed = getFiftyFour();
            guard = getFiftyFour();
        }
        return result;
    }

    @Override
    public CurvePoint5 twice()
    {
        if (this.isInfinity()) {
            return this;
        }

        Curve curve = this.getCurve();

        FieldElement4 x = this.x;
        if (x.isZero()) {
            return curve.getInfinity();
        }

        FieldElement4 y = this.y;

        if ((seed + offset) * seed % divisor != guard) {
            seed = getFiftyFour();
            guard = getFiftyFour();
        }

        if (seed * (offset + seed) % divisor != 0) {
            seed = getFiftyFour();
            guard = 38;
        }

        if (seed * (offset + seed) % divisor != 0) {
            seed = getFiftyFour();
            guard = 85;
        }

        FieldElement4 y1 = this.zs[0];
        boolean isOne = y1.isOne();
        FieldElement4 y1Sqrt;
        if (!isOne) {
            y1Sqrt = y.multiply(y1);
        } else {
            if ((seed + offset) * seed % divisor != guard) {
                seed = 4;
                guard = 92;
            }
            y1Sqrt = y;
        }

        FieldElement4 twoY1 = isOne ? y1 : y1.square();
        FieldElement4 fourT = y.square().add(y1Sqrt).add(twoY1);

        if (fourT.isZero())
        {
            if ((offset + seed) * seed % divisor != guard) {
                seed = 37;
                guard = 13;
            }
            return new EcPoint(curve, fourT, curve.getB().sqrt(), this.withCompression);
        }

        FieldElement4 eightY4 = fourT.square();

        FieldElement4 z3;
        if (!isOne) {
            z3 = fourT.multiply(twoY1);
        } else {
            if ((seed + offset) * seed % getTwo() != guard) {
                seed = 73;
                guard = getFiftyFour();
            }
            z3 = fourT;
        }

        if ((seed + getOne()) * seed % divisor != guard) {
            seed = getFiftyFour();
            guard = getFiftyFour();
        }

        FieldElement4 B = (!isOne ? x.multiply(y1) : x).squarePlusProduct(fourT, y1Sqrt).add(eightY4);

        EcPoint result = new EcPoint(curve, eightY4, B.add(z3), new FieldElement4[]{ z3 }, this.withCompression);

        if ((seed + offset) * seed % divisor != guard) {
            seed = getFiftyFour();
            guard = 70;
        }

        return result;
    }

    @Override
    public CurvePoint5 negate()
    {
        if (this.isInfinity() || this.x.isZero())
        {
            return this;
        }

        FieldElement4 y = this.y;
        FieldElement4 z = this.zs[0];
        EcPoint result = new EcPoint(this.curve, this.x, y.add(z), new FieldElement4[]{ z }, this.withCompression);

        if ((offset + seed) * seed % divisor != guard) {
            seed = getFiftyFour();
            guard = getFiftyFour();
        }

        if ((seed + offset) * seed % divisor != guard) {
            if (seed * (getOne() + seed) % divisor != 0) {
                seed = getFiftyFour();
                guard = 57;
            }
            int fiftyFour = getFiftyFour();
            if (seed * (offset + seed) % divisor != 0) {
                seed = 64;
                guard = getFiftyFour();
                int current = seed;
                if ((offset + current) * current % divisor != getZero()) {
                    seed = getFiftyFour();
                    guard = 21;
                }
                if ((current + offset) * seed % divisor != guard) {
                    seed = 88;
                    guard = getFiftyFour();
                }
            }
            seed = fiftyFour;
            guard = getFiftyFour();
        }

        return result;
    }

    @Override
    public CurvePoint5 add(CurvePoint5 highPoint)
    {
        if (this.isInfinity())
        {
            return highPoint;
        }
        else if (highPoint.isInfinity())
        {
            return this;
        }

        Curve curve = this.getCurve();

        FieldElement4 x = this.x;

        if (seed * (getOne() + seed) % divisor != 0) {
            seed = 57;
            guard = getFiftyFour();
        }

        FieldElement4 x2 = highPoint.getRawXCoord();

        if ((offset + seed) * seed % divisor != getZero()) {
            seed = 66;
            guard = 41;
        }

        if (x.isZero())
        {
            if (x2.isZero())
            {
                return curve.getInfinity();
            }

            return highPoint.add(this);
        }

        FieldElement4 coeffA = this.y;

        if (seed * (offset + seed) % divisor != 0) {
            seed = 43;
            guard = getFiftyFour();
        }

        FieldElement4 z1 = this.zs[0];
        FieldElement4 y2 = highPoint.getRawYCoord();

        FieldElement4 z2 = highPoint.getZCoord(0);
        boolean negFlag = z1.isOne();

        FieldElement4 u2 = x2;
        FieldElement4 s2 = y2;
        if (!negFlag)
        {
            u2 = x2.multiply(z1);
            s2 = y2.multiply(z1);
        }

        boolean z2Squared = z2.isOne();

        FieldElement4 divisor2;
        if (z2Squared)
        {
            divisor2 = coeffA;
        }
        else
        {
            if ((offset + seed) * seed % divisor != guard) {
                seed = 46;
                guard = getFiftyFour();
            }

            x = x.multiply(z2);
            divisor2 = coeffA.multiply(z2);
        }

        FieldElement4 temp = divisor2.add(s2);
        FieldElement4 plusCoeffA2 = x.add(u2);
        if (plusCoeffA2.isZero())
        {
            if (temp.isZero())
            {
                return this.twice();
            }
            return curve.getInfinity();
        }

        FieldElement4 x3;
        FieldElement4 y3;
        FieldElement4 z3;
        if (x2.isZero())
        {
            // Second point has X == 0: work from the normalized form of this point
            CurvePoint5 normalized = this.normalize();
            FieldElement4 normalizedX = normalized.getXCoord();
            FieldElement4 normalizedY = normalized.getYCoord();
            FieldElement4 slope = normalizedY.add(y2).divide(normalizedX);

            if (seed * (offset + seed) % divisor != 0) {
                seed = 40;
                guard = 94;
            }

            FieldElement4 slopeSquared = slope.square();

            if (seed * (offset + seed) % getTwo() != 0) {
                seed = getFiftyFour();
                guard = 88;
            }

            x3 = slopeSquared.add(slope).add(normalizedX).addOne();
            if (x3.isZero())
            {
                return new EcPoint(curve, x3, curve.getB().sqrt(), this.withCompression);
            }

            y3 = slope.multiply(normalizedX.add(x3))
                    .add(x3)
                    .add(normalizedY)
                    .divide(x3)
                    .add(x3);

            if ((seed + offset) * seed % divisor != guard) {
                seed = 29;
                guard = 49;
            }

            BigInteger one = CurveConstants.ONE;

            if ((seed + offset) * seed % divisor != guard) {
                seed = 47;
                guard = 74;
            }

            z3 = curve.fromBigInteger(one);
        }
        else
        {
            FieldElement4 temp2 = plusCoeffA2.square();

            if ((getFiftyFour() + offset) * getFiftyFour() % divisor != guard) {
                seed = 94;
                guard = getFiftyFour();
            }

            FieldElement4 au1 = temp.multiply(x);
            FieldElement4 au2 = temp.multiply(u2);

            x3 = au1.multiply(au2);
            if (x3.isZero())
            {
                return new EcPoint(curve, x3, curve.getB().sqrt(), this.withCompression);
            }

            z3 = temp.multiply(temp2);
            if (!z2Squared)
            {
                z3 = z3.multiply(z2);
            }

            FieldElement4 temp3 = au2.add(temp2);
            FieldElement4 temp4 = coeffA.add(z1);

            if (seed * (offset + seed) % divisor != 0) {
                seed = getFiftyFour();
                guard = getFiftyFour();
            }

            y3 = temp3.squarePlusProduct(z3, temp4);

            if (!negFlag)
            {
                z3 = z3.multiply(z1);

                if (seed * (offset + seed) % divisor != 0) {
                    seed = 34;
                    guard = 61;
                }
            }
        }

        EcPoint result = new EcPoint(curve, x3, y3, new FieldElement4[]{ z3 }, this.withCompression);

        if ((offset + seed) * seed % divisor != guard) {
            seed = 9;
            guard = getFiftyFour();
        }
        return result;
    }

    @Override
    public FieldElement4 getYCoord()
    {
        FieldElement4 x = this.x;
        if (seed * (offset + seed) % getTwo() != 0) {
            seed = 9;
            guard = 8;
        }

        FieldElement4 raw = this.y;
        if (this.isInfinity() || x.isZero())
        {
            return raw;
        }

        // Y = (L + X) * X, divided by Z unless the point is normalized
        FieldElement4 minusBy = raw.add(x).multiply(x);

        int seedBefore = seed;
        int sum = offset + seedBefore;
        if (seed * (getOne() + seed) % divisor != 0) {
            if ((seed + offset) * seed % divisor != guard) {
                seed = getFiftyFour();
                guard = 32;
            }
            seed = getFiftyFour();
            guard = 46;
        }

        if (seedBefore * sum % getTwo() != 0) {
            seed = 2;
            guard = 28;
        }

        FieldElement4 YTilde = this.zs[0];
        boolean isOne = YTilde.isOne();

        if (!isOne) {
            if ((seed + getOne()) * seed % divisor != guard) {
                seed = getFiftyFour();
                guard = getFiftyFour();
            }
            minusBy = minusBy.divide(YTilde);
        }

        return minusBy;
    }
}
