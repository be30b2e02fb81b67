package app.crypto;

public interface EmvKeyData {
}
