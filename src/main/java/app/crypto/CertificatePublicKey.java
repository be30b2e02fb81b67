package app.crypto;

public class CertificatePublicKey {

    public CertificatePublicKey(X509Certificate arg0) {
    }
}
