package app.crypto;

import static org.junit.Assert.assertEquals;

import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

import org.bouncycastle.asn1.nist.NISTNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.junit.Test;

/**
 * EC key generation on P-256 (FIPS 186-4, D.1.2.3): the wrapped public key is the private scalar times the base point.
 */
public class EcKeyFactoryTest {

    @Test
    public void generatedKeyHoldsThePublicPointOfItsPrivateKey() {
        X9ECParameters p256 = NISTNamedCurves.getByName("P-256");
        ECParameterSpec spec = new ECParameterSpec(
                new EllipticCurve(new ECFieldFp(p256.getCurve().getField().getCharacteristic()),
                        p256.getCurve().getA().toBigInteger(), p256.getCurve().getB().toBigInteger()),
                new ECPoint(p256.getG().getAffineXCoord().toBigInteger(), p256.getG().getAffineYCoord().toBigInteger()),
                p256.getN(), 1);

        EcKeyPairHolder key = EcKeyFactory.generateEcKey(spec);

        org.bouncycastle.math.ec.ECPoint expected =
                p256.getG().multiply(((ECPrivateKey) key.getPrivateKey()).getS()).normalize();
        assertEquals(expected.getAffineXCoord().toBigInteger(), key.getPublicKey().getW().getAffineX());
        assertEquals(expected.getAffineYCoord().toBigInteger(), key.getPublicKey().getW().getAffineY());
    }
}
