package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.junit.Test;

/**
 * The sect163 curves with the published constants of SEC 2 (2.4.2, 2.4.3): the compressed base point decompresses to
 * G, and its multiples are SEC 2's.
 */
public class Sect163CurveTest {

    private static final BigInteger K = new BigInteger("3a41434aa99c2ef40c8495b2ed9739cb2155a1e0d", 16);

    private static void assertMultiplesOfG(Curve curve, X9ECParameters published) {
        org.bouncycastle.math.ec.ECPoint pg = published.getG();
        CurvePoint5 g = curve.decodePoint(pg.getEncoded(true));

        assertArrayEquals(pg.getEncoded(false), g.getEncoded(false));
        assertArrayEquals(pg.multiply(K).getEncoded(false), g.multiply(K).getEncoded(false));
        assertTrue(g.multiply(published.getN()).isInfinity());
    }


    /**
     * Sect163Curve3 (sect163r1) reads a and b from hidden strings that are no hex here, so it can't be built; this one
     * holds the published ones and makes the same points (its general-a lambda point) and field elements.
     */
    static class Sect163r1Curve extends Curve.AbstractCurve {
        final JacobianPoint2 infinity = new JacobianPoint2(this, null, null);

        Sect163r1Curve(X9ECParameters published) {
            super(163, 3, 6, 7);
            coefficientA = fromBigInteger(published.getCurve().getA().toBigInteger());
            coefficientB = fromBigInteger(published.getCurve().getB().toBigInteger());
            order = published.getN();
            cofactor = published.getH();
            coordinateSystem = COORD_LAMBDA_PROJECTIVE;
        }

        public int getFieldSize() {
            return 163;
        }

        public FieldElement4 fromBigInteger(BigInteger x) {
            return new GF2mElement(x);
        }

        public CurvePoint5 getInfinity() {
            return infinity;
        }

        protected Curve cloneCurve() {
            return this;
        }

        protected CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression) {
            return new JacobianPoint2(this, x, y, withCompression);
        }

        protected CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
            return new JacobianPoint2(this, x, y, zs, withCompression);
        }

        public boolean supportsCoordinateSystem(int coord) {
            return coord == COORD_LAMBDA_PROJECTIVE;
        }
    }

    /** The sect163r2 curve class itself, with b and n set over its hidden ones (its a, 1, is its own). */
    @Test
    public void sect163r2() {
        final X9ECParameters published = SECNamedCurves.getByName("sect163r2");
        assertMultiplesOfG(new Sect163Curve() {{
            coefficientB = fromBigInteger(published.getCurve().getB().toBigInteger());
            order = published.getN();
        }}, published);
    }

    @Test
    public void sect163r1() {
        X9ECParameters published = SECNamedCurves.getByName("sect163r1");
        assertMultiplesOfG(new Sect163r1Curve(published), published);
    }
}
