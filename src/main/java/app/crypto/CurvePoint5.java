package app.crypto;

import java.math.BigInteger;
import java.util.Hashtable;

/**
 * Point of an elliptic curve, in the curve's coordinate system (affine, or projective with the z coordinates in zs).
 */
public abstract class CurvePoint5 {

    protected static final FieldElement4[] EMPTY_ZS = new FieldElement4[0];

    protected static FieldElement4[] getInitialZCoords(Curve curve) {
        int coord = null == curve ? Curve.COORD_AFFINE : curve.getCoordinateSystem();
        switch (coord) {
        case Curve.COORD_AFFINE:
        case Curve.COORD_LAMBDA_AFFINE:
            return EMPTY_ZS;
        default:
            break;
        }
        FieldElement4 one = curve.fromBigInteger(BigInteger.ONE);
        switch (coord) {
        case Curve.COORD_HOMOGENEOUS:
        case Curve.COORD_JACOBIAN:
        case Curve.COORD_LAMBDA_PROJECTIVE:
            return new FieldElement4[] { one };
        case Curve.COORD_JACOBIAN_CHUDNOVSKY:
            return new FieldElement4[] { one, one, one };
        case Curve.COORD_JACOBIAN_MODIFIED:
            return new FieldElement4[] { one, curve.getA() };
        default:
            throw new IllegalArgumentException("unknown coordinate system");
        }
    }

    protected Curve curve;
    protected FieldElement4 x;
    protected FieldElement4 y;
    protected FieldElement4[] zs;
    protected boolean withCompression;

    // Precomputations of the multipliers, by name (see Curve.getCachedInfo)
    protected Hashtable preCompTable = null;

    protected CurvePoint5(Curve curve, FieldElement4 x, FieldElement4 y) {
        this(curve, x, y, getInitialZCoords(curve));
    }

    protected CurvePoint5(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] zs) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.zs = zs;
    }

    public Curve getCurve() {
        return curve;
    }

    protected int getCurveCoordinateSystem() {
        return null == curve ? Curve.COORD_AFFINE : curve.getCoordinateSystem();
    }

    /** The point normalized, without its curve. */
    public CurvePoint5 getDetachedPoint() {
        return normalize().detach();
    }

    protected abstract CurvePoint5 detach();

    public FieldElement4 getAffineXCoord() {
        checkNormalized();
        return getXCoord();
    }

    public FieldElement4 getAffineYCoord() {
        checkNormalized();
        return getYCoord();
    }

    public FieldElement4 getXCoord() {
        return x;
    }

    public FieldElement4 getYCoord() {
        return y;
    }

    public FieldElement4 getZCoord(int index) {
        return (index < 0 || index >= zs.length) ? null : zs[index];
    }

    public final FieldElement4 getRawXCoord() {
        return x;
    }

    public final FieldElement4 getRawYCoord() {
        return y;
    }

    protected final FieldElement4[] getRawZCoords() {
        return zs;
    }

    protected void checkNormalized() {
        if (!isNormalized()) {
            throw new IllegalStateException("point not in normal form");
        }
    }

    public boolean isNormalized() {
        int coord = getCurveCoordinateSystem();
        return coord == Curve.COORD_AFFINE || coord == Curve.COORD_LAMBDA_AFFINE || isInfinity() || zs[0].isOne();
    }

    /** The same point with z = 1 (affine coordinates). */
    public CurvePoint5 normalize() {
        if (isInfinity()) {
            return this;
        }
        switch (getCurveCoordinateSystem()) {
        case Curve.COORD_AFFINE:
        case Curve.COORD_LAMBDA_AFFINE:
            return this;
        default:
            FieldElement4 z1 = getZCoord(0);
            if (z1.isOne()) {
                return this;
            }
            return normalize(z1.invert());
        }
    }

    CurvePoint5 normalize(FieldElement4 zInv) {
        switch (getCurveCoordinateSystem()) {
        case Curve.COORD_HOMOGENEOUS:
        case Curve.COORD_LAMBDA_PROJECTIVE:
            return createScaledPoint(zInv, zInv);
        case Curve.COORD_JACOBIAN:
        case Curve.COORD_JACOBIAN_CHUDNOVSKY:
        case Curve.COORD_JACOBIAN_MODIFIED:
            FieldElement4 zInv2 = zInv.square();
            return createScaledPoint(zInv2, zInv2.multiply(zInv));
        default:
            throw new IllegalStateException("not a projective coordinate system");
        }
    }

    protected CurvePoint5 createScaledPoint(FieldElement4 sx, FieldElement4 sy) {
        return getCurve().createRawPoint(getRawXCoord().multiply(sx), getRawYCoord().multiply(sy), withCompression);
    }

    public boolean isInfinity() {
        return x == null || y == null || (zs.length > 0 && zs[0].isZero());
    }

    public boolean isCompressed() {
        return withCompression;
    }

    /** On the curve, and in the subgroup that the cofactor leaves. */
    public boolean isValid() {
        if (isInfinity()) {
            return true;
        }
        if (getCurve() != null) {
            if (!satisfiesCurveEquation()) {
                return false;
            }
            BigInteger h = getCurve().getCofactor();
            BigInteger n = getCurve().getOrder();
            if (h != null && n != null && !h.equals(BigInteger.ONE)) {
                return multiplyBy(n).isInfinity();
            }
        }
        return true;
    }

    protected abstract boolean satisfiesCurveEquation();

    // Double-and-add, for the cofactor check only
    private CurvePoint5 multiplyBy(BigInteger k) {
        CurvePoint5 r = getCurve().getInfinity();
        for (int i = k.bitLength() - 1; i >= 0; --i) {
            r = r.twice();
            if (k.testBit(i)) {
                r = r.add(this);
            }
        }
        return r;
    }

    public boolean equals(CurvePoint5 other) {
        if (null == other) {
            return false;
        }
        Curve c1 = getCurve(), c2 = other.getCurve();
        boolean n1 = (null == c1), n2 = (null == c2);
        boolean i1 = isInfinity(), i2 = other.isInfinity();
        if (i1 || i2) {
            return (i1 && i2) && (n1 || n2 || c1.equals(c2));
        }
        CurvePoint5 p1 = this, p2 = other;
        if (n1 && n2) {
            // Points with null curve are in affine form, so already normalized
        } else if (n1) {
            p2 = p2.normalize();
        } else if (n2) {
            p1 = p1.normalize();
        } else if (!c1.equals(c2)) {
            return false;
        } else {
            p1 = p1.normalize();
            p2 = p2.normalize();
        }
        return p1.getXCoord().toBigInteger().equals(p2.getXCoord().toBigInteger())
                && p1.getYCoord().toBigInteger().equals(p2.getYCoord().toBigInteger());
    }

    public boolean equals(Object other) {
        return other == this || (other instanceof CurvePoint5 && equals((CurvePoint5) other));
    }

    public int hashCode() {
        Curve c = getCurve();
        int hc = (null == c) ? 0 : ~c.hashCode();
        if (!isInfinity()) {
            CurvePoint5 p = normalize();
            hc ^= p.getXCoord().toBigInteger().hashCode() * 17;
            hc ^= p.getYCoord().toBigInteger().hashCode() * 257;
        }
        return hc;
    }

    /** SEC 1 encoding: 0x00 for infinity, 0x02/0x03 and x when compressed, else 0x04, x and y. */
    public byte[] getEncoded(boolean compressed) {
        if (isInfinity()) {
            return new byte[1];
        }
        CurvePoint5 normed = normalize();
        byte[] xBytes = normed.getXCoord().getEncoded();
        if (compressed) {
            byte[] encoded = new byte[xBytes.length + 1];
            encoded[0] = (byte) (normed.getCompressionYTilde() ? 0x03 : 0x02);
            System.arraycopy(xBytes, 0, encoded, 1, xBytes.length);
            return encoded;
        }
        byte[] yBytes = normed.getYCoord().getEncoded();
        byte[] encoded = new byte[xBytes.length + yBytes.length + 1];
        encoded[0] = 0x04;
        System.arraycopy(xBytes, 0, encoded, 1, xBytes.length);
        System.arraycopy(yBytes, 0, encoded, xBytes.length + 1, yBytes.length);
        return encoded;
    }

    protected abstract boolean getCompressionYTilde();

    public abstract CurvePoint5 add(CurvePoint5 b);

    public abstract CurvePoint5 negate();

    public abstract CurvePoint5 subtract(CurvePoint5 b);

    public abstract CurvePoint5 twice();

    public CurvePoint5 timesPow2(int e) {
        if (e < 0) {
            throw new IllegalArgumentException("'e' cannot be negative");
        }
        CurvePoint5 p = this;
        while (--e >= 0) {
            p = p.twice();
        }
        return p;
    }

    public CurvePoint5 multiply(BigInteger k) {
        return getCurve().getMultiplier().transform(this, k);
    }

    public CurvePoint5 twicePlus(CurvePoint5 b) {
        return twice().add(b);
    }

    public CurvePoint5 threeTimes() {
        return twicePlus(this);
    }

    /** Point of a curve over a prime field. */
    public abstract static class PointBaseInner extends CurvePoint5 {

        protected PointBaseInner(Curve curve, FieldElement4 x, FieldElement4 y) {
            super(curve, x, y);
        }

        protected PointBaseInner(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] zs) {
            super(curve, x, y, zs);
        }

        protected boolean getCompressionYTilde() {
            return getAffineYCoord().testBitZero();
        }

        protected boolean satisfiesCurveEquation() {
            FieldElement4 px = x, py = y, a = curve.getA(), b = curve.getB();
            FieldElement4 lhs = py.square();
            switch (getCurveCoordinateSystem()) {
            case Curve.COORD_AFFINE:
                break;
            case Curve.COORD_HOMOGENEOUS: {
                FieldElement4 z = zs[0];
                if (!z.isOne()) {
                    FieldElement4 z2 = z.square(), z3 = z.multiply(z2);
                    lhs = lhs.multiply(z);
                    a = a.multiply(z2);
                    b = b.multiply(z3);
                }
                break;
            }
            case Curve.COORD_JACOBIAN:
            case Curve.COORD_JACOBIAN_CHUDNOVSKY:
            case Curve.COORD_JACOBIAN_MODIFIED: {
                FieldElement4 z = zs[0];
                if (!z.isOne()) {
                    FieldElement4 z2 = z.square(), z4 = z2.square(), z6 = z2.multiply(z4);
                    a = a.multiply(z4);
                    b = b.multiply(z6);
                }
                break;
            }
            default:
                throw new IllegalStateException("unsupported coordinate system");
            }
            FieldElement4 rhs = px.square().add(a).multiply(px).add(b);
            return lhs.equals(rhs);
        }

        public CurvePoint5 subtract(CurvePoint5 b) {
            if (b.isInfinity()) {
                return this;
            }
            return add(b.negate());
        }
    }

    /** Point of a curve over a binary field. */
    public abstract static class AbstractPoint extends CurvePoint5 {

        protected AbstractPoint(Curve curve, FieldElement4 x, FieldElement4 y) {
            super(curve, x, y);
        }

        protected AbstractPoint(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] zs) {
            super(curve, x, y, zs);
        }

        // y^2 + xy = x^3 + ax^2 + b; in lambda coordinates y holds L = x + y/x (the affine y where x is 0)
        protected boolean satisfiesCurveEquation() {
            FieldElement4 px = x, a = curve.getA(), b = curve.getB();
            int coord = getCurveCoordinateSystem();
            if (coord == Curve.COORD_LAMBDA_PROJECTIVE) {
                FieldElement4 z = zs[0];
                boolean zIsOne = z.isOne();
                if (px.isZero()) {
                    FieldElement4 rhs = zIsOne ? b : b.multiply(z.square());
                    return y.square().equals(rhs);
                }
                FieldElement4 l = y, x2 = px.square(), lhs, rhs;
                if (zIsOne) {
                    lhs = l.square().add(l).add(a);
                    rhs = x2.square().add(b);
                } else {
                    FieldElement4 z2 = z.square(), z4 = z2.square();
                    lhs = l.add(z).multiplyPlusProduct(l, a, z2);
                    rhs = x2.squarePlusProduct(b, z4);
                }
                return lhs.multiply(x2).equals(rhs);
            }
            FieldElement4 lhs = y.add(px).multiply(y);
            switch (coord) {
            case Curve.COORD_AFFINE:
                break;
            case Curve.COORD_HOMOGENEOUS: {
                FieldElement4 z = zs[0];
                if (!z.isOne()) {
                    FieldElement4 z2 = z.square(), z3 = z.multiply(z2);
                    lhs = lhs.multiply(z);
                    a = a.multiply(z);
                    b = b.multiply(z3);
                }
                break;
            }
            default:
                throw new IllegalStateException("unsupported coordinate system");
            }
            FieldElement4 rhs = px.add(a).multiply(px.square()).add(b);
            return lhs.equals(rhs);
        }

        public CurvePoint5 subtract(CurvePoint5 b) {
            if (b.isInfinity()) {
                return this;
            }
            return add(b.negate());
        }
    }
}
