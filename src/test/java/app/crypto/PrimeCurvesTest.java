package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.bouncycastle.asn1.nist.NISTNamedCurves;
import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.junit.Test;

/**
 * Named prime curves on their word-array points with the published constants set over their hidden ones (and the
 * field size over the hidden prime's): the compressed base point decompresses to G, its multiples and 3G are the
 * published curve's, and nG is infinity. FieldCurve (secp224k1) makes CurvePoint6, ModularCounter (P-384)
 * CurvePoint7; ModularCodec is Curve25519 in its Weierstrass form (its field's prime is in the clear).
 */
public class PrimeCurvesTest {

    private static final BigInteger K = new BigInteger("3a41434aa99c2ef40c8495b2ed9739cb2155a1e0d", 16);

    private static void assertMultiplesOfG(Curve curve, X9ECParameters published) {
        org.bouncycastle.math.ec.ECPoint pg = published.getG();
        CurvePoint5 g = curve.decodePoint(pg.getEncoded(true));

        assertArrayEquals(pg.getEncoded(false), g.getEncoded(false));
        assertArrayEquals(pg.multiply(K).getEncoded(false), g.multiply(K).getEncoded(false));
        assertArrayEquals(pg.twice().add(pg).getEncoded(false), g.threeTimes().normalize().getEncoded(false));
        assertTrue(g.multiply(published.getN()).isInfinity());
    }

    @Test
    public void secp224k1() {
        final X9ECParameters published = SECNamedCurves.getByName("secp224k1");
        assertMultiplesOfG(new FieldCurve() {
            {
                order = published.getN();
            }

            @Override
            public int getFieldSize() {
                return 224;
            }
        }, published);
    }

    @Test
    public void p384() {
        final X9ECParameters published = NISTNamedCurves.getByName("P-384");
        assertMultiplesOfG(new ModularCounter() {
            {
                coefficientA = fromBigInteger(published.getCurve().getA().toBigInteger());
                coefficientB = fromBigInteger(published.getCurve().getB().toBigInteger());
                order = published.getN();
            }

            @Override
            public int getFieldSize() {
                return 384;
            }
        }, published);
    }

    @Test
    public void curve25519() {
        final X9ECParameters published = CustomNamedCurves.getByName("curve25519");
        assertMultiplesOfG(new ModularCodec() {
            {
                coefficientA = fromBigInteger(published.getCurve().getA().toBigInteger());
                coefficientB = fromBigInteger(published.getCurve().getB().toBigInteger());
                order = published.getN();
            }
        }, published);
    }
}
