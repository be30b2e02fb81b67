package app.crypto;

public interface SignatureVerifier3 {
}
