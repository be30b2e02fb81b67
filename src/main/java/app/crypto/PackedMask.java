package app.crypto;

public interface PackedMask {
}
