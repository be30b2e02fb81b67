package app.crypto;

public interface SealedBundle {
}
