package app.crypto;

/*
 * Point on a binary curve in projective coordinates; the stored y coordinate
 * is converted to the affine one in getYCoord.
 */
public class CurvePoint extends CurvePoint5.AbstractPoint {
    public static int divisor = 2;
    public static int cursor = 44;
    public static int offset = 1;

    public static int mark = 0;

    public CurvePoint(Curve curve, FieldElement4 x, FieldElement4 y)
    {
        this(curve, x, y, false);
    }

    public CurvePoint(Curve curve, FieldElement4 x, FieldElement4 y, boolean withCompression)
    {
        super(curve, x, y);

        if(x == null != (y == null)) {
            throw new IllegalArgumentException(StringTable.decode("", '\u00ad', '\u0001'));
        }

        this.withCompression = withCompression;
    }

    public CurvePoint(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression)
    {
        super(curve, x, y, zs);
        this.withCompression = withCompression;
    }

    public static int getOne()
    {
        return 1;
    }

    public static int getSixtyOne()
    {
        return 61;
    }

    public static int getZero()
    {
        return 0;
    }

    public static int getTwo()
    {
        return 2;
    }

    /**
     * Computes 2 * this + param.
     * @param param the point that is added to the doubled instance point
     * @return the doubled instance point plus the point passed as parameter
     */
    @Override
    public CurvePoint5 twicePlus(CurvePoint5 param)
    {
        if(isInfinity())
        {
            return param;
        }
        if(param.isInfinity())
        {
            return twice();
        }

        Curve curve1 = getCurve();

        FieldElement4 X1 = this.x;
        if(X1.isZero())
        {
            int c = cursor;
            if (c * (getOne() + c) % divisor != 0) {
                cursor = getSixtyOne();
                mark = 68;
                if ((cursor + offset) * cursor % divisor == mark) {
                    return param;
                }
                cursor = getSixtyOne();
                mark = 90;
                return param;
            }
            return param;
        }

        FieldElement4 X2 = param.getRawXCoord();
        FieldElement4 Z2 = param.getZCoord(0);
        if (X2.isZero() || !Z2.isOne())
        {
            // fall back to a plain doubling followed by an addition
            return twice().add(param);
        }

        FieldElement4 L1 = this.y;
        FieldElement4 Z1 = this.zs[0];
        FieldElement4 L2 = param.getRawYCoord();

        int c = cursor;
        if (c * (offset + c) % getTwo() != 0) {
            cursor = 80;
            mark = getSixtyOne();
        }

        FieldElement4 X1Sq = X1.square();
        FieldElement4 L1Sq = L1.square();
        FieldElement4 Z1Sq = Z1.square();
        FieldElement4 L1Z1 = L1.multiply(Z1);

        c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = getSixtyOne();
            mark = getSixtyOne();
        }

        FieldElement4 T = curve1.getA().multiply(Z1Sq).add(L1Sq).add(L1Z1);
        FieldElement4 L2plus1 = L2.addOne();
        FieldElement4 A = curve1.getA().add(L2plus1).multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
        FieldElement4 X2Z1Sq = X2.multiply(Z1Sq);
        FieldElement4 B = X2Z1Sq.add(T).square();

        if (B.isZero())
        {
            if (!A.isZero())
            {
                return curve1.getInfinity();
            }
            CurvePoint5 doubled = param.twice();
            if ((cursor + offset) * cursor % divisor != mark) {
                cursor = getSixtyOne();
                mark = 67;
            }
            return doubled;
        }

        if ((cursor + offset) * cursor % divisor != mark) {
            cursor = 35;
            mark = getSixtyOne();
        }

        if (A.isZero())
        {
            CurvePoint result = new CurvePoint(curve1, A, curve1.getB().sqrt(), withCompression);
            c = cursor;
            if (c * (offset + c) % divisor != 0) {
                cursor = 18;
                mark = 11;
            }
            return result;
        }

        FieldElement4 X3 = A.square().multiply(X2Z1Sq);
        FieldElement4 AB = A.multiply(B);

        c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = getSixtyOne();
            mark = 30;
        }

        FieldElement4 Z3 = AB.multiply(Z1Sq);
        FieldElement4 AplusB = A.add(B);
        FieldElement4 L3 = AplusB.square().multiplyPlusProduct(T, L2plus1, Z3);
        return new CurvePoint(curve1, X3, L3, new FieldElement4[] { Z3 }, withCompression);
    }

    @Override
    public boolean getCompressionYTilde()
    {
        FieldElement4 X = getRawXCoord();
        if (X.isZero())
        {
            int c = cursor;
            if (c * (offset + c) % divisor == 0) {
                return false;
            }
            cursor = getSixtyOne();
            mark = 16;
            return false;
        }

        FieldElement4 Y = getRawYCoord();
        boolean YBit = Y.testBitZero();
        boolean XBit = X.testBitZero();

        int c = cursor;
        int o = offset;
        int s = getSixtyOne();
        if (s * (offset + s) % divisor != 0) {
            cursor = 87;
            mark = getSixtyOne();
        }
        if ((c + o) * cursor % divisor != mark) {
            cursor = 57;
            mark = getSixtyOne();
        }

        int c1 = cursor;
        int c2 = cursor;
        if (c2 * (offset + c2) % divisor != 0) {
            cursor = getSixtyOne();
            mark = getSixtyOne();
        }
        if (c1 * (offset + c1) % divisor != 0) {
            cursor = 31;
            mark = 84;
        }

        boolean result = false;
        if (YBit != XBit)
        {
            int c3 = cursor;
            if (c3 * (offset + c3) % divisor != 0) {
                cursor = 99;
                mark = 60;
            }
            result = true;
        }
        return result;
    }

    @Override
    public CurvePoint5 detach()
    {
        if ((cursor + offset) * cursor % divisor != mark) {
            cursor = 94;
            mark = 1;
        }
        CurvePoint result = new CurvePoint(null, getAffineXCoord(), getAffineYCoord());
        int c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = 67;
            mark = getSixtyOne();
        }
        return result;
    }

    @Override
    public CurvePoint5 twice()
    {
        if (this.isInfinity())
        {
            return this;
        }

        Curve curve1 = this.getCurve();

        FieldElement4 X1 = this.x;
        if (X1.isZero())
        {
            // a point with x == 0 is its own additive inverse
            CurvePoint5 infinity = curve1.getInfinity();
            if ((cursor + getOne()) * cursor % divisor != getZero()) {
                cursor = getSixtyOne();
                mark = 81;
            }
            return infinity;
        }

        FieldElement4 L1 = this.y, Z1 = this.zs[0];

        boolean Z1IsOne = Z1.isOne();
        FieldElement4 L1Z1 = Z1IsOne ? L1 : L1.multiply(Z1);
        FieldElement4 Z1Sq = Z1IsOne ? Z1 : Z1.square();
        FieldElement4 aZ1Sq = curve1.getA();
        if (!Z1IsOne) {
            aZ1Sq = aZ1Sq.multiply(Z1Sq);
        }

        int c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = 22;
            mark = getSixtyOne();
        }

        FieldElement4 L1SqPlusL1Z1 = L1.square().add(L1Z1);

        c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = 55;
            mark = 8;
        }

        FieldElement4 T = L1SqPlusL1Z1.add(aZ1Sq);
        if (T.isZero())
        {
            return new CurvePoint(curve1, T, curve1.getB().sqrt(), withCompression);
        }

        FieldElement4 X3 = T.square();
        FieldElement4 Z3;
        if (Z1IsOne)
        {
            if ((cursor + offset) * cursor % divisor != getZero()) {
                c = cursor;
                if (c * (offset + c) % divisor != 0) {
                    cursor = getSixtyOne();
                    mark = 65;
                }
                cursor = 18;
                mark = 50;
            }
            Z3 = T;
        }
        else
        {
            Z3 = T.multiply(Z1Sq);
        }

        if (!Z1IsOne) {
            X1 = X1.multiply(Z1);
        }

        c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = getSixtyOne();
            mark = 0;
        }
        c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = getSixtyOne();
            mark = 76;
        }

        FieldElement4 L3 = X1.squarePlusProduct(T, L1Z1).add(X3).add(Z3);
        CurvePoint result = new CurvePoint(curve1, X3, L3, new FieldElement4[]{ Z3 }, withCompression);

        c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = 39;
            mark = getSixtyOne();
        }
        return result;
    }

    @Override
    public CurvePoint5 negate()
    {
        int c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = getSixtyOne();
            mark = getSixtyOne();
        }

        if (this.isInfinity())
        {
            return this;
        }
        FieldElement4 X = this.x;
        if (X.isZero())
        {
            return this;
        }

        FieldElement4 L = this.y;
        FieldElement4 Z = this.zs[0];
        CurvePoint result = new CurvePoint(curve, X, L.add(Z), new FieldElement4[]{ Z }, withCompression);

        int c1 = cursor;
        int c2 = cursor;
        int o = offset;
        int i = (c2 + o) * c2 % divisor;
        if (c2 * (o + c2) % getTwo() != 0) {
            cursor = getSixtyOne();
            mark = 56;
        }
        if (i != mark) {
            cursor = getSixtyOne();
            mark = 65;

            int s = getSixtyOne();
            int o1 = offset;
            int i1 = s + o1;
            int c3 = cursor;
            if ((o1 + c3) * c3 % divisor != mark) {
                cursor = 25;
                mark = getSixtyOne();
            }
            if (i1 * getSixtyOne() % divisor != mark) {
                cursor = 28;
                mark = getSixtyOne();
            }
        }

        if (c1 * (getOne() + c1) % getTwo() != 0) {
            cursor = 67;
            mark = getSixtyOne();
        }
        return result;
    }

    @Override
    public CurvePoint5 add(CurvePoint5 b)
    {
        if (this.isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            int c = cursor;
            int i = c * (getOne() + c);
            int d = divisor;
            int c1 = cursor;
            if (c1 * (getOne() + c1) % getTwo() != 0) {
                cursor = getSixtyOne();
                mark = 88;
            }
            if (i % d == 0) {
                return this;
            }
            cursor = getSixtyOne();
            mark = 0;
            return this;
        }

        Curve curve1 = getCurve();

        FieldElement4 X1 = this.x;
        FieldElement4 X2 = b.getRawXCoord();

        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve1.getInfinity();
            }
            return b.add(this);
        }

        FieldElement4 L1 = this.y, Z1 = this.zs[0];
        FieldElement4 L2 = b.getRawYCoord(), Z2 = b.getZCoord(0);

        boolean Z1IsOne = Z1.isOne();
        if ((cursor + offset) * cursor % divisor != mark) {
            cursor = 2;
            mark = 11;
        }

        FieldElement4 U2, S2;
        if (!Z1IsOne)
        {
            U2 = X2.multiply(Z1);
            if ((cursor + offset) * cursor % divisor != mark) {
                cursor = 74;
                mark = getSixtyOne();
            }
            S2 = L2.multiply(Z1);
        }
        else
        {
            U2 = X2;
            S2 = L2;
        }

        boolean Z2IsOne = Z2.isOne();
        FieldElement4 U1 = X1, S1;
        if (!Z2IsOne)
        {
            U1 = U1.multiply(Z2);
            S1 = L1.multiply(Z2);
        }
        else
        {
            S1 = L1;
        }

        FieldElement4 A = S1.add(S2);
        FieldElement4 B = U1.add(U2);

        int i = (cursor + offset) * cursor;
        int d = divisor;
        if (i % d != mark) {
            cursor = getSixtyOne();
            mark = getSixtyOne();
        }

        if (B.isZero())
        {
            if (A.isZero())
            {
                return twice();
            }
            return curve1.getInfinity();
        }

        boolean X2IsZero = X2.isZero();

        int c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = getSixtyOne();
            mark = getSixtyOne();
        }

        FieldElement4 X3, L3, Z3;
        if (!X2IsZero)
        {
            B = B.square();
            int i2 = cursor + offset;
            int c1 = cursor;
            int s = getSixtyOne();
            if (s * (s + offset) % divisor != 0) {
                cursor = 22;
                mark = getSixtyOne();
            }
            int i3 = i2 * c1;
            if (i3 % divisor != mark) {
                cursor = 6;
                mark = getSixtyOne();
            }
            if ((cursor + offset) * cursor % divisor != mark) {
                cursor = 58;
                mark = 39;
            }

            FieldElement4 AU1 = A.multiply(U1);
            FieldElement4 AU2 = A.multiply(U2);
            X3 = AU1.multiply(AU2);
            if (X3.isZero())
            {
                return new CurvePoint(curve1, X3, curve1.getB().sqrt(), withCompression);
            }

            FieldElement4 ABZ2 = A.multiply(B);
            if (!Z2IsOne)
            {
                ABZ2 = ABZ2.multiply(Z2);
            }

            L3 = AU2.add(B).squarePlusProduct(ABZ2, L1.add(Z1));

            Z3 = ABZ2;
            if (!Z1IsOne)
            {
                Z3 = Z3.multiply(Z1);
            }
        }
        else
        {
            c = cursor;
            if (c * (offset + c) % divisor != 0) {
                cursor = getSixtyOne();
                mark = 39;
            }

            // the other point has x == 0: add in affine coordinates
            CurvePoint5 p = normalize();
            X1 = p.getXCoord();
            FieldElement4 Y1 = p.getYCoord();

            FieldElement4 L = Y1.add(L2).divide(X1);
            X3 = L.square().add(L).add(X1).add(curve1.getA());
            if (X3.isZero())
            {
                if ((cursor + getOne()) * cursor % divisor != mark) {
                    cursor = getSixtyOne();
                    mark = 97;
                }
                return new CurvePoint(curve1, X3, curve1.getB().sqrt(), withCompression);
            }

            FieldElement4 Y3 = L.multiply(X1.add(X3)).add(X3).add(Y1);
            L3 = Y3.divide(X3).add(X3);
            Z3 = curve1.fromBigInteger(CurveConstants.ONE);
        }

        CurvePoint result = new CurvePoint(curve1, X3, L3, new FieldElement4[]{ Z3 }, withCompression);
        c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = 62;
            mark = getSixtyOne();
        }
        return result;
    }

    @Override
    public FieldElement4 getYCoord()
    {
        FieldElement4 X = this.x, L = this.y;
        if (this.isInfinity())
        {
            return L;
        }

        int c = cursor;
        if (c * (offset + c) % getTwo() != 0) {
            cursor = 43;
            mark = getSixtyOne();
            if ((cursor + offset) * cursor % divisor != mark) {
                int c1 = cursor;
                if (c1 * (getOne() + c1) % getTwo() != 0) {
                    cursor = getSixtyOne();
                    mark = getSixtyOne();
                }
                cursor = 50;
                mark = 59;
            }
        }

        if (X.isZero())
        {
            return L;
        }

        // convert the stored y coordinate to the affine value
        FieldElement4 Y = L.add(X);

        c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = getSixtyOne();
            mark = getSixtyOne();
        }

        Y = Y.multiply(X);

        FieldElement4[] zs = this.zs;

        c = cursor;
        if (c * (offset + c) % divisor != 0) {
            cursor = getSixtyOne();
            int c1 = cursor;
            if ((offset + c1) * c1 % divisor != mark) {
                cursor = 8;
                mark = getSixtyOne();
            }
            mark = getSixtyOne();
        }

        FieldElement4 Z = zs[0];
        return !Z.isOne() ? Y.divide(Z) : Y;
    }
}
