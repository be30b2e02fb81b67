package app.crypto;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;

import org.bouncycastle.asn1.nist.NISTNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.junit.Test;

/**
 * The P-521 point arithmetic (JacobianPoint over FieldElement3) against the published vectors of NIST's "Mathematical
 * routines for the NIST prime elliptic curves" (2010), section 4.5.2.
 */
public class P521PointArithmeticTest {

    private static final X9ECParameters P521 = NISTNamedCurves.getByName("P-521");

    private static final BigInteger SX = new BigInteger("01d5c693f66c08ed03ad0f031f937443458f601fd098d3d0227b4bf62873af50"
            + "740b0bb84aa157fc847bcf8dc16a8b2b8bfd8e2d0a7d39af04b089930ef6dad5c1b4", 16);
    private static final BigInteger SY = new BigInteger("0144b7770963c63a39248865ff36b074151eac33549b224af5c8664c54012b81"
            + "8ed037b2b7c1a63ac89ebaa11e07db89fcee5b556e49764ee3fa66ea7ae61ac01823", 16);

    /**
     * The tree's P-521 curve, DhKeyGenerator, reads its coefficients and order from hidden strings, so it can't be built
     * here; this one holds the published ones and makes the same points and field elements.
     */
    static class P521Curve extends Curve.AbstractGroup {
        final JacobianPoint infinity = new JacobianPoint(this, null, null);

        P521Curve() {
            super(P521.getCurve().getField().getCharacteristic());
            coefficientA = fromBigInteger(P521.getCurve().getA().toBigInteger());
            coefficientB = fromBigInteger(P521.getCurve().getB().toBigInteger());
            order = P521.getN();
            cofactor = P521.getH();
            coordinateSystem = COORD_JACOBIAN;
        }

        public int getFieldSize() {
            return 521;
        }

        public FieldElement4 fromBigInteger(BigInteger x) {
            return new FieldElement3(FieldOps.fromBigInteger(x));
        }

        public CurvePoint5 getInfinity() {
            return infinity;
        }

        protected Curve cloneCurve() {
            return new P521Curve();
        }

        protected CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression) {
            return new JacobianPoint(this, x, y, withCompression);
        }

        protected CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
            return new JacobianPoint(this, x, y, zs, withCompression);
        }

        public boolean supportsCoordinateSystem(int coord) {
            return coord == COORD_JACOBIAN;
        }
    }

    @Test
    public void keyGenerationMultiplierGivesThePublishedScalarMultiple() {
        Curve curve = new P521Curve();
        CurvePoint5 s = curve.createPoint(SX, SY);
        BigInteger d = new BigInteger("01eb7f81785c9629f136a7e8f8c674957109735554111a2a866fa5a166699419bfa9936c78b626"
                + "53964df0d6da940a695c7294d41b2d6600de6dfcf0edcfc89fdcb1", 16);

        // the multiplier the EC key pair generator uses for the public value
        CurvePoint5 r = new DhKeyPairGenerator().createGroup().transform(s, d).normalize();

        assertEquals("0091b15d09d0ca0353f8f96b93cdb13497b0a4bb582ae9ebefa35eee61bf7b7d041b8ec34c6c00c0c0671c4ae063318fb7"
                + "5be87af4fe859608c95f0ab4774f8c95bb", String.format("%0132x", r.getAffineXCoord().toBigInteger()));
        assertEquals("0130f8f8b5e1abb4dd94f6baaf654a2d5810411e77b7423965e0c7fd79ec1ae563c207bd255ee9828eb7a03fed565240d2"
                + "cc80ddd2cecbb2eb50f0951f75ad87977f", String.format("%0132x", r.getAffineYCoord().toBigInteger()));
    }

    @Test
    public void compressedPublicKeysAreReadBackWithTheirY() throws Exception {
        Curve curve = new P521Curve();
        KeyDecoder decoder = new KeyDecoder(new EcPointValue(curve, curve.createPoint(SX, SY), P521.getN()));
        BigInteger p = P521.getCurve().getField().getCharacteristic();

        // S has an odd y (prefix 03), -S the even p - y (prefix 02): the square root is taken as found, or negated
        for (int prefix = 2; prefix <= 3; prefix++) {
            byte[] encoded = new byte[67];
            encoded[0] = (byte) prefix;
            byte[] x = SX.toByteArray();
            System.arraycopy(x, 0, encoded, 67 - x.length, x.length);
            KeyMaterial3 key = (KeyMaterial3) decoder.readBlock(new ByteArrayInputStream(encoded));

            assertEquals(SX, key.keyData.getAffineXCoord().toBigInteger());
            assertEquals(prefix == 3 ? SY : p.subtract(SY), key.keyData.getAffineYCoord().toBigInteger());
        }
    }
}
