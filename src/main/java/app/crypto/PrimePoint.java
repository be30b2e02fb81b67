package app.crypto;

/**
 * Point of a curve y^2 = x^3 + ax + b over a prime field, in affine coordinates (the generic prime curve Curve.Params).
 */
public class PrimePoint extends CurvePoint5.PointBaseInner {

    public PrimePoint(Curve curve, FieldElement4 x, FieldElement4 y) {
        this(curve, x, y, false);
    }

    public PrimePoint(Curve curve, FieldElement4 x, FieldElement4 y, boolean withCompression) {
        super(curve, x, y);
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.withCompression = withCompression;
    }

    PrimePoint(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
        super(curve, x, y, zs);
        this.withCompression = withCompression;
    }

    protected CurvePoint5 detach() {
        return new PrimePoint(null, getAffineXCoord(), getAffineYCoord());
    }

    public CurvePoint5 add(CurvePoint5 b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        if (this == b) {
            return twice();
        }
        FieldElement4 x1 = x, y1 = y, x2 = b.getXCoord(), y2 = b.getYCoord();
        FieldElement4 dx = x2.subtract(x1), dy = y2.subtract(y1);
        if (dx.isZero()) {
            return dy.isZero() ? twice() : curve.getInfinity();
        }
        FieldElement4 gamma = dy.divide(dx);
        FieldElement4 x3 = gamma.square().subtract(x1).subtract(x2);
        FieldElement4 y3 = gamma.multiply(x1.subtract(x3)).subtract(y1);
        return new PrimePoint(curve, x3, y3, withCompression);
    }

    public CurvePoint5 twice() {
        if (isInfinity()) {
            return this;
        }
        if (y.isZero()) {
            return curve.getInfinity();
        }
        FieldElement4 x1Sq = x.square();
        FieldElement4 gamma = x1Sq.add(x1Sq).add(x1Sq).add(curve.getA()).divide(y.add(y));
        FieldElement4 x3 = gamma.square().subtract(x.add(x));
        FieldElement4 y3 = gamma.multiply(x.subtract(x3)).subtract(y);
        return new PrimePoint(curve, x3, y3, withCompression);
    }

    public CurvePoint5 negate() {
        if (isInfinity()) {
            return this;
        }
        return new PrimePoint(curve, x, y.negate(), zs, withCompression);
    }
}
