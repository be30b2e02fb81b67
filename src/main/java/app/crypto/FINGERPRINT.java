package app.crypto;

public interface FINGERPRINT {
}
