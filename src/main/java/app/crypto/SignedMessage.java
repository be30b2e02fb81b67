package app.crypto;

public interface SignedMessage {
    Object toByteArray();
    void wipe();
}
