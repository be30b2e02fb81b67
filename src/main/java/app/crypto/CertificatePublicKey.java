package app.crypto;

import java.security.PublicKey;
import java.security.cert.X509Certificate;

/**
 * The public key of a trusted certificate.
 */
public class CertificatePublicKey {

    private final X509Certificate certificate;

    public CertificatePublicKey(X509Certificate certificate) {
        this.certificate = certificate;
    }

    public PublicKey getEncoded() {
        return certificate.getPublicKey();
    }
}
