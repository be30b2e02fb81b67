package app.crypto;

public interface ConvertedKeyMaterial {
}
