package app.crypto;

public interface WalletRecord {
    Object getWalletId();
}
