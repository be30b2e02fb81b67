package app.crypto;

/**
 * The wallet that the server gave this device when it was paired.
 */
public interface WalletRecord {
    String getWalletId();
}
