package app.crypto;

public interface KeyMaterial7 {
    void execute();
    byte[] getKeyBytes();
    byte[] getMacBytes();
}
