package app.crypto;

public interface KeyOption {
    String getAlgorithm();
    Object getDefaultSettings();
    String getNamedHeader();
    String getOptionalHeader();
}
