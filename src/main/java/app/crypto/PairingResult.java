package app.crypto;

public interface PairingResult {
    Object getDevicePairInfo();
}
