package app.crypto;

/**
 * A point of DhGroup2's prime curve in Jacobian coordinates (x = X/Z^2, y = Y/Z^3), with the curve's own a.
 */
public class DhKeyPair extends CurvePoint5.PointBaseInner {

    public DhKeyPair(Curve curve, FieldElement4 x, FieldElement4 y) {
        this(curve, x, y, false);
    }

    public DhKeyPair(Curve curve, FieldElement4 x, FieldElement4 y, boolean withCompression) {
        super(curve, x, y);
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.withCompression = withCompression;
    }

    public DhKeyPair(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
        super(curve, x, y, zs);
        this.withCompression = withCompression;
    }

    protected CurvePoint5 detach() {
        return new DhKeyPair(null, getAffineXCoord(), getAffineYCoord());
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
        FieldElement4 x1 = x, y1 = y, z1 = zs[0];
        FieldElement4 x2 = b.getRawXCoord(), y2 = b.getRawYCoord(), z2 = b.getZCoord(0);
        FieldElement4 z1Squared = z1.square(), z2Squared = z2.square();
        FieldElement4 u1 = x1.multiply(z2Squared), u2 = x2.multiply(z1Squared);
        FieldElement4 s1 = y1.multiply(z2Squared).multiply(z2), s2 = y2.multiply(z1Squared).multiply(z1);
        FieldElement4 h = u2.subtract(u1), r = s2.subtract(s1);
        if (h.isZero()) {
            return r.isZero() ? twice() : curve.getInfinity();
        }
        FieldElement4 hSquared = h.square(), g = hSquared.multiply(h), v = u1.multiply(hSquared);
        FieldElement4 x3 = r.square().subtract(g).subtract(v.add(v));
        FieldElement4 y3 = r.multiply(v.subtract(x3)).subtract(s1.multiply(g));
        FieldElement4 z3 = z1.multiply(z2).multiply(h);
        return new DhKeyPair(curve, x3, y3, new FieldElement4[]{ z3 }, withCompression);
    }

    public CurvePoint5 twice() {
        if (isInfinity()) {
            return this;
        }
        FieldElement4 x1 = x, y1 = y, z1 = zs[0];
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement4 ySquared = y1.square(), z1Squared = z1.square();
        FieldElement4 xSquared = x1.square();
        FieldElement4 m = xSquared.add(xSquared).add(xSquared).add(curve.getA().multiply(z1Squared.square()));
        FieldElement4 s = x1.multiply(ySquared);
        s = s.add(s);
        s = s.add(s);
        FieldElement4 t = ySquared.square();
        t = t.add(t);
        t = t.add(t);
        t = t.add(t);
        FieldElement4 x3 = m.square().subtract(s.add(s));
        FieldElement4 y3 = m.multiply(s.subtract(x3)).subtract(t);
        FieldElement4 z3 = y1.multiply(z1);
        return new DhKeyPair(curve, x3, y3, new FieldElement4[]{ z3.add(z3) }, withCompression);
    }

    public CurvePoint5 negate() {
        if (isInfinity()) {
            return this;
        }
        return new DhKeyPair(curve, x, y.negate(), zs, withCompression);
    }
}
