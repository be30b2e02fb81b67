package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.junit.Test;

/**
 * Named binary curves with the published constants of SEC 2 set over their hidden ones: the compressed base point
 * decompresses to G, and its multiples are SEC 2's. Sect163Curve (sect163r2, a = 1) makes the a = 1 lambda point,
 * BinaryCurve (sect193r1) the general one; BinaryCurve2 (sect283k1) is a Koblitz curve, which multiplies through the
 * tau-adic NAF; BinaryCurve571 (sect571r1) computes on its word-array element Binary571FieldElement, Gf2mCurve113
 * (sect113r1) on its own, Gf2mElement113, with its point JacobianPoint2; Sect233Curve (sect233r1) has its point EcPoint.
 * The comb multiplier takes scalars no longer than the order. G plus (0, sqrt(b)), the point of order two, is SEC 2's,
 * for EcPoint and for ECPointImpl, the a = b = 1 lambda point (sect163k1, on Sect163Curve's field).
 */
public class BinaryCurvesTest {

    private static final BigInteger K = new BigInteger("3a41434aa99c2ef40c8495b2ed9739cb2155a1e0d", 16);

    private static void assertMultiplesOfG(Curve curve, X9ECParameters published) {
        org.bouncycastle.math.ec.ECPoint pg = published.getG();
        CurvePoint5 g = curve.decodePoint(pg.getEncoded(true));

        assertArrayEquals(pg.getEncoded(false), g.getEncoded(false));
        BigInteger k = K.mod(published.getN());
        assertArrayEquals(pg.multiply(k).getEncoded(false), g.multiply(k).getEncoded(false));
        assertTrue(g.multiply(published.getN()).isInfinity());
    }

    @Test
    public void sect113r1() {
        final X9ECParameters published = SECNamedCurves.getByName("sect113r1");
        assertMultiplesOfG(new Gf2mCurve113() {{
            coefficientA = fromBigInteger(published.getCurve().getA().toBigInteger());
            coefficientB = fromBigInteger(published.getCurve().getB().toBigInteger());
            order = published.getN();
        }}, published);
    }

    @Test
    public void sect233r1() {
        final X9ECParameters published = SECNamedCurves.getByName("sect233r1");
        assertMultiplesOfG(new Sect233Curve() {{
            coefficientB = fromBigInteger(published.getCurve().getB().toBigInteger());
            order = published.getN();
        }}, published);
    }

    @Test
    public void sect163r2() {
        final X9ECParameters published = SECNamedCurves.getByName("sect163r2");
        assertMultiplesOfG(new Sect163Curve() {{
            coefficientB = fromBigInteger(published.getCurve().getB().toBigInteger());
            order = published.getN();
        }}, published);
    }

    @Test
    public void sect193r1() {
        final X9ECParameters published = SECNamedCurves.getByName("sect193r1");
        assertMultiplesOfG(new BinaryCurve() {{
            coefficientA = fromBigInteger(published.getCurve().getA().toBigInteger());
            coefficientB = fromBigInteger(published.getCurve().getB().toBigInteger());
            order = published.getN();
        }}, published);
    }

    @Test
    public void sect283k1() {
        final X9ECParameters published = SECNamedCurves.getByName("sect283k1");
        assertMultiplesOfG(new BinaryCurve2() {{
            order = published.getN();
        }}, published);
    }

    @Test
    public void sect571r1() {
        final X9ECParameters published = SECNamedCurves.getByName("sect571r1");
        assertMultiplesOfG(new BinaryCurve571() {{
            coefficientB = fromBigInteger(published.getCurve().getB().toBigInteger());
            order = published.getN();
        }}, published);
    }

    @Test
    public void addPointOfOrderTwo() {
        final X9ECParameters r1 = SECNamedCurves.getByName("sect233r1");
        Curve curve = new Sect233Curve() {{
            coefficientB = fromBigInteger(r1.getCurve().getB().toBigInteger());
        }};
        BigInteger sqrtB = r1.getCurve().getB().sqrt().toBigInteger();
        assertArrayEquals(r1.getG().add(r1.getCurve().createPoint(BigInteger.ZERO, sqrtB)).getEncoded(false),
                curve.decodePoint(r1.getG().getEncoded(true)).add(curve.createPoint(BigInteger.ZERO, sqrtB)).getEncoded(false));

        final X9ECParameters k1 = SECNamedCurves.getByName("sect163k1");
        Curve k1Curve = new Sect163Curve() {{
            coefficientB = fromBigInteger(BigInteger.ONE);
        }};
        CurvePoint5 g = k1Curve.decodePoint(k1.getG().getEncoded(true));
        CurvePoint5 sum = new ECPointImpl(k1Curve, g.getRawXCoord(), g.getRawYCoord())
                .add(new ECPointImpl(k1Curve, k1Curve.fromBigInteger(BigInteger.ZERO), k1Curve.fromBigInteger(BigInteger.ONE)));
        assertArrayEquals(k1.getG().add(k1.getCurve().createPoint(BigInteger.ZERO, BigInteger.ONE)).getEncoded(false),
                sum.getEncoded(false));
    }
}
