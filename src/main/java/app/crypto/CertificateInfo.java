package app.crypto;

public interface CertificateInfo {
    Object getAlias();
    Object getCertificate();
    Object getPublicKey();
    Object getSubject();
}
