package app.crypto;

public interface CertificateValidator {
}
