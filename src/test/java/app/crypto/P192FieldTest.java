package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/**
 * The P-192 field element (FieldElement2: its square root chain over the field's reduction) against the published
 * base point of FIPS 186-4, D.1.2.1.
 */
public class P192FieldTest {

    private static final BigInteger P = new BigInteger("fffffffffffffffffffffffffffffffeffffffffffffffff", 16);
    private static final BigInteger N = new BigInteger("ffffffffffffffffffffffff99def836146bc9b1b4d22831", 16);
    private static final String GX = "188da80eb03090f67cbf20eb43a18800f4ff0afd82ff1012";
    private static final BigInteger GY = new BigInteger("07192b95ffc8da78631011ed6b24cdd573f977a11e794811", 16);

    /**
     * The tree's P-192 curve, CurveFactory2, reads its constants from hidden strings, so it can't be built here; this
     * one holds the published ones and makes the same points and field elements.
     */
    static class P192Curve extends Curve.AbstractGroup {
        final DhKeyPair infinity = new DhKeyPair(this, null, null);

        P192Curve() {
            super(P);
            coefficientA = fromBigInteger(P.subtract(BigInteger.valueOf(3)));
            coefficientB = fromBigInteger(new BigInteger("64210519e59c80e70fa7e9ab72243049feb8deecc146b9b1", 16));
            order = N;
            cofactor = BigInteger.ONE;
            coordinateSystem = COORD_JACOBIAN;
        }

        public int getFieldSize() {
            return 192;
        }

        public FieldElement4 fromBigInteger(BigInteger x) {
            return new FieldElement2(FieldArithmetic.addPlain(x));
        }

        public CurvePoint5 getInfinity() {
            return infinity;
        }

        protected Curve cloneCurve() {
            return new P192Curve();
        }

        protected CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression) {
            return new DhKeyPair(this, x, y, withCompression);
        }

        protected CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
            return new DhKeyPair(this, x, y, zs, withCompression);
        }

        public boolean supportsCoordinateSystem(int coord) {
            return coord == COORD_JACOBIAN;
        }
    }

    @Test
    public void compressedBasePointIsReadBackWithItsYAndHasTheOrder() {
        Curve curve = new P192Curve();

        // G has an odd y (prefix 03), -G the even p - y (prefix 02)
        CurvePoint5 g = curve.decodePoint(Hex.decode("03" + GX));
        CurvePoint5 minusG = curve.decodePoint(Hex.decode("02" + GX));

        assertEquals(GY, g.getAffineYCoord().toBigInteger());
        assertEquals(P.subtract(GY), minusG.getAffineYCoord().toBigInteger());
        assertTrue(g.multiply(N).isInfinity());
    }
}
