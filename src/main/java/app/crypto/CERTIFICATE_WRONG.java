package app.crypto;

public interface CERTIFICATE_WRONG {
}
