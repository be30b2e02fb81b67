package app.crypto;

public interface KeyDescriptor {
    Object getAlgorithm();
    Object getMode();
    Object getName();
    Object getPadding();
    Object getParameters();
    Object getSecretKey();
}
