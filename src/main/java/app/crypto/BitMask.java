package app.crypto;

public interface BitMask {
}
