package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.security.Security;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECFieldF2m;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

/**
 * EC key generation on a named binary curve: the tree's sect163r2 (with SEC 2's b and n set over its hidden ones)
 * becomes a JCE spec through ECCurveParams, and the generated public key is the private scalar times the base point.
 */
public class EcKeyFactoryTest {

    @Test
    public void keyOnSect163r2HoldsThePublicPointOfItsPrivateKey() {
        final X9ECParameters published = SECNamedCurves.getByName("sect163r2");
        Curve curve = new Sect163Curve() {{
            coefficientB = fromBigInteger(published.getCurve().getB().toBigInteger());
            order = published.getN();
        }};
        CurvePoint5 g = curve.decodePoint(published.getG().getEncoded(true));

        ECCurveParams spec = new ECCurveParams("sect163r2", curve, g, published.getN(), published.getH());
        assertEquals(163, spec.getCurve().getField().getFieldSize());
        assertArrayEquals(new int[]{7, 6, 3}, ((ECFieldF2m) spec.getCurve().getField()).getMidTermsOfReductionPolynomial());

        // the platform's provider makes no keys on binary curves; BouncyCastle's does
        Security.addProvider(new BouncyCastleProvider());
        EcKeyPairHolder key = EcKeyFactory.generateEcKeyWithRandom(spec, BouncyCastleProvider.PROVIDER_NAME,
                new SecureRandom());

        CurvePoint5 w = g.multiply(((ECPrivateKey) key.getPrivateKey()).getS()).normalize();
        assertEquals(w.getAffineXCoord().toBigInteger(), key.getPublicKey().getW().getAffineX());
        assertEquals(w.getAffineYCoord().toBigInteger(), key.getPublicKey().getW().getAffineY());
    }
}
