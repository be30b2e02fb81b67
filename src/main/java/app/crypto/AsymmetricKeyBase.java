package app.crypto;

public interface AsymmetricKeyBase {
}
