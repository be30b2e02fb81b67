package app.crypto;

public interface SignerOption {
}
