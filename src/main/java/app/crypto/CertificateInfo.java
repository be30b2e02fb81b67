package app.crypto;

import java.security.cert.X509Certificate;

/**
 * What a credential is encrypted to: the recipient's certificate and public key, the key management algorithm (alias)
 * and the content encryption algorithm (subject).
 */
public class CertificateInfo {

    private final X509Certificate certificate;
    private final CertificatePublicKey publicKey;
    private final String subject;
    private final String alias;

    private CertificateInfo(Builder builder) {
        this.certificate = builder.certificate;
        this.publicKey = builder.publicKey;
        this.subject = builder.subject;
        this.alias = builder.alias;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    public CertificatePublicKey getPublicKey() {
        return publicKey;
    }

    public String getSubject() {
        return subject;
    }

    public String getAlias() {
        return alias;
    }

    public static class Builder {
        private X509Certificate certificate;
        private CertificatePublicKey publicKey;
        private String subject;
        private String alias;

        public Builder setCertificate(X509Certificate certificate) {
            this.certificate = certificate;
            return this;
        }

        public Builder setPublicKey(CertificatePublicKey publicKey) {
            this.publicKey = publicKey;
            return this;
        }

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public CertificateInfo build() {
            return new CertificateInfo(this);
        }
    }
}
