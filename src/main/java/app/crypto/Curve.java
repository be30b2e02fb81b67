package app.crypto;

import java.math.BigInteger;
import java.util.Hashtable;

/**
 * Elliptic curve y^2 = x^3 + ax + b over a prime field, or y^2 + xy = x^3 + ax^2 + b over a binary field: holds the
 * coefficients, the group order and cofactor, and makes its field elements and points.
 */
public abstract class Curve {

    public static final int COORD_AFFINE = 0;
    public static final int COORD_HOMOGENEOUS = 1;
    public static final int COORD_JACOBIAN = 2;
    public static final int COORD_JACOBIAN_CHUDNOVSKY = 3;
    public static final int COORD_JACOBIAN_MODIFIED = 4;
    public static final int COORD_LAMBDA_AFFINE = 5;
    public static final int COORD_LAMBDA_PROJECTIVE = 6;
    public static final int COORD_SKEWED = 7;

    protected FieldElement4 coefficientA;
    protected FieldElement4 coefficientB;
    protected BigInteger order;
    protected BigInteger cofactor;
    protected int coordinateSystem = COORD_AFFINE;
    protected ValueTransformer multiplier = null;

    public abstract int getFieldSize();

    public abstract FieldElement4 fromBigInteger(BigInteger x);

    /** The curve's finite field: a prime field, or GF(2^m) as an extension of GF(2) by the reduction polynomial. */
    public abstract BigKeySource getField();

    public abstract CurvePoint5 getInfinity();

    protected abstract Curve cloneCurve();

    protected abstract CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression);

    protected abstract CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs,
            boolean withCompression);

    public boolean supportsCoordinateSystem(int coord) {
        return coord == COORD_AFFINE;
    }

    public CurvePoint5 createPoint(BigInteger x, BigInteger y) {
        return createPoint(x, y, false);
    }

    public CurvePoint5 createPoint(BigInteger x, BigInteger y, boolean withCompression) {
        return createRawPoint(fromBigInteger(x), fromBigInteger(y), withCompression);
    }

    /** Reads a point in the SEC 1 encoding: 0x00 (infinity), 0x02/0x03 and x (compressed), 0x04 and x and y. */
    public CurvePoint5 decodePoint(byte[] encoded) {
        CurvePoint5 p;
        int expectedLength = (getFieldSize() + 7) / 8;
        byte type = encoded[0];
        switch (type) {
        case 0x00:
            if (encoded.length != 1) {
                throw new IllegalArgumentException("Incorrect length for infinity encoding");
            }
            p = getInfinity();
            break;
        case 0x02:
        case 0x03:
            if (encoded.length != expectedLength + 1) {
                throw new IllegalArgumentException("Incorrect length for compressed encoding");
            }
            p = decompressPoint(type & 1, new BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1, 1 + expectedLength)));
            break;
        case 0x04:
            if (encoded.length != 2 * expectedLength + 1) {
                throw new IllegalArgumentException("Incorrect length for uncompressed encoding");
            }
            p = createPoint(new BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1, 1 + expectedLength)),
                    new BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1 + expectedLength, encoded.length)));
            break;
        default:
            throw new IllegalArgumentException("Invalid point encoding 0x" + Integer.toString(type, 16));
        }
        if (type != 0x00 && (p.isInfinity() || !p.satisfiesCurveEquation())) {
            throw new IllegalArgumentException("Invalid point");
        }
        return p;
    }

    protected abstract CurvePoint5 decompressPoint(int yTilde, BigInteger x);

    public FieldElement4 getA() {
        return coefficientA;
    }

    public FieldElement4 getB() {
        return coefficientB;
    }

    public BigInteger getOrder() {
        return order;
    }

    public BigInteger getCofactor() {
        return cofactor;
    }

    public int getCoordinateSystem() {
        return coordinateSystem;
    }

    /** The multiplier the points of this curve use for k * P. */
    public synchronized ValueTransformer getMultiplier() {
        if (multiplier == null) {
            multiplier = createDefaultMultiplier();
        }
        return multiplier;
    }

    protected ValueTransformer createDefaultMultiplier() {
        return new CurveImpl();
    }

    /** The precomputation that a multiplier stored on the point under this name, or null. */
    public ComponentMarker getCachedInfo(CurvePoint5 point, String name) {
        checkPoint(point);
        synchronized (point) {
            Hashtable table = point.preCompTable;
            return table == null ? null : (ComponentMarker) table.get(name);
        }
    }

    public void setCachedInfo(CurvePoint5 point, String name, ComponentMarker info) {
        checkPoint(point);
        synchronized (point) {
            Hashtable table = point.preCompTable;
            if (null == table) {
                point.preCompTable = table = new Hashtable(4);
            }
            table.put(name, info);
        }
    }

    protected void checkPoint(CurvePoint5 point) {
        if (null == point || (this != point.getCurve())) {
            throw new IllegalArgumentException("'point' must be non-null and on this curve");
        }
    }

    /** Normalizes all the points with one field inversion (Montgomery's trick). */
    public void normalizeAll(CurvePoint5[] points) {
        int len = points.length;
        for (int i = 0; i < len; ++i) {
            if (null != points[i] && this != points[i].getCurve()) {
                throw new IllegalArgumentException("'points' entries must be null or on this curve");
            }
        }
        if (coordinateSystem == COORD_AFFINE || coordinateSystem == COORD_LAMBDA_AFFINE) {
            return;
        }
        FieldElement4[] zs = new FieldElement4[len];
        int[] indices = new int[len];
        int count = 0;
        for (int i = 0; i < len; ++i) {
            CurvePoint5 p = points[i];
            if (null != p && !p.isNormalized()) {
                zs[count] = p.getZCoord(0);
                indices[count++] = i;
            }
        }
        if (count == 0) {
            return;
        }
        FieldElement4[] c = new FieldElement4[count];
        c[0] = zs[0];
        for (int i = 1; i < count; ++i) {
            c[i] = c[i - 1].multiply(zs[i]);
        }
        FieldElement4 u = c[count - 1].invert();
        for (int i = count - 1; i > 0; --i) {
            FieldElement4 zInv = u.multiply(c[i - 1]);
            u = u.multiply(zs[i]);
            points[indices[i]] = points[indices[i]].normalize(zInv);
        }
        points[indices[0]] = points[indices[0]].normalize(u);
    }

    public boolean equals(Curve other) {
        return this == other || (null != other && getFieldSize() == other.getFieldSize() && getField().equals(other.getField())
                && getA().toBigInteger().equals(other.getA().toBigInteger())
                && getB().toBigInteger().equals(other.getB().toBigInteger()));
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Curve && equals((Curve) obj));
    }

    public int hashCode() {
        return getFieldSize() ^ Integer.rotateLeft(getA().toBigInteger().hashCode(), 8)
                ^ Integer.rotateLeft(getB().toBigInteger().hashCode(), 16);
    }

    /** Curve over the prime field of characteristic q. */
    public abstract static class AbstractGroup extends Curve {

        protected final BigInteger q;

        protected AbstractGroup(BigInteger q) {
            this.q = q;
        }

        public BigKeySource getField() {
            return new BigIntWrapper(q);
        }

        // y is the square root of x^3 + ax + b whose low bit is yTilde
        protected CurvePoint5 decompressPoint(int yTilde, BigInteger x1) {
            FieldElement4 x = fromBigInteger(x1);
            FieldElement4 y = x.square().add(coefficientA).multiply(x).add(coefficientB).sqrt();
            if (y == null) {
                throw new IllegalArgumentException("Invalid point compression");
            }
            if (y.testBitZero() != (yTilde == 1)) {
                y = y.negate();
            }
            return createRawPoint(x, y, true);
        }
    }

    /** The curve y^2 = x^3 + ax + b over the prime field of characteristic q, in affine coordinates. */
    public static class Params extends AbstractGroup {

        private final PrimePoint infinity = new PrimePoint(this, null, null);

        public Params(BigInteger q, BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor) {
            super(q);
            this.coefficientA = fromBigInteger(a);
            this.coefficientB = fromBigInteger(b);
            this.order = order;
            this.cofactor = cofactor;
        }

        public int getFieldSize() {
            return q.bitLength();
        }

        public FieldElement4 fromBigInteger(BigInteger x) {
            return new PrimeFieldElement(q, x);
        }

        public CurvePoint5 getInfinity() {
            return infinity;
        }

        protected Curve cloneCurve() {
            return new Params(q, coefficientA.toBigInteger(), coefficientB.toBigInteger(), order, cofactor);
        }

        protected CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression) {
            return new PrimePoint(this, x, y, withCompression);
        }

        protected CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
            return new PrimePoint(this, x, y, zs, withCompression);
        }
    }

    /** Curve over GF(2^m), with the reduction polynomial x^m + x^k3 + x^k2 + x^k1 + 1 (k2 = k3 = 0 for a trinomial). */
    public abstract static class AbstractCurve extends Curve {

        protected final int m;
        protected final int k1;
        protected final int k2;
        protected final int k3;

        protected AbstractCurve(int m, int k1, int k2, int k3) {
            this.m = m;
            this.k1 = k1;
            this.k2 = k2;
            this.k3 = k3;
        }

        public BigKeySource getField() {
            return new ValuePair(new BigIntWrapper(BigInteger.valueOf(2)),
                    new IntVector(k2 == 0 ? new int[]{0, k1, m} : new int[]{0, k1, k2, k3, m}));
        }

        // In lambda coordinates a point holds L = x + y/x in place of y
        public CurvePoint5 createPoint(BigInteger x, BigInteger y, boolean withCompression) {
            FieldElement4 fx = fromBigInteger(x), fy = fromBigInteger(y);
            int coord = getCoordinateSystem();
            if ((coord == COORD_LAMBDA_AFFINE || coord == COORD_LAMBDA_PROJECTIVE) && !fx.isZero()) {
                fy = fy.divide(fx).add(fx);
            }
            return createRawPoint(fx, fy, withCompression);
        }

        /** A Koblitz curve: b = 1 and a = 0 or 1, with known order and cofactor. */
        public boolean isKoblitz() {
            return order != null && cofactor != null && coefficientB.isOne()
                    && (coefficientA.isZero() || coefficientA.isOne());
        }

        // y from x: z^2 + z = beta = x + a + b/x^2 is solved for z with the low bit yTilde, then y = z * x
        protected CurvePoint5 decompressPoint(int yTilde, BigInteger x1) {
            FieldElement4 x = fromBigInteger(x1), y = null;
            if (x.isZero()) {
                y = coefficientB.sqrt();
            } else {
                FieldElement4 beta = x.add(coefficientA).add(coefficientB.multiply(x.square().invert()));
                FieldElement4 z = solveQuadraticEquation(beta);
                if (z != null) {
                    if (z.testBitZero() != (yTilde == 1)) {
                        z = z.addOne();
                    }
                    int coord = getCoordinateSystem();
                    y = (coord == COORD_LAMBDA_AFFINE || coord == COORD_LAMBDA_PROJECTIVE) ? z.add(x) : z.multiply(x);
                }
            }
            if (y == null) {
                throw new IllegalArgumentException("Invalid point compression");
            }
            return createRawPoint(x, y, true);
        }

        // A solution of z^2 + z = beta, or null when there is none (IEEE P1363 A.4.7)
        private FieldElement4 solveQuadraticEquation(FieldElement4 beta) {
            if (beta.isZero()) {
                return beta;
            }
            FieldElement4 zero = fromBigInteger(BigInteger.ZERO), z, gamma;
            java.util.Random rand = new java.util.Random();
            int fieldSize = getFieldSize();
            do {
                FieldElement4 t = fromBigInteger(new BigInteger(fieldSize, rand));
                z = zero;
                FieldElement4 w = beta;
                for (int i = 1; i < fieldSize; i++) {
                    FieldElement4 w2 = w.square();
                    z = z.square().add(w2.multiply(t));
                    w = w2.add(beta);
                }
                if (!w.isZero()) {
                    return null;
                }
                gamma = z.square().add(z);
            } while (gamma.isZero());
            return z;
        }
    }
}
