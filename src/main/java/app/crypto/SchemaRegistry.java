package app.crypto;

/**
 * The device's pairing with the wallet server: the stored account and wallet, and the first
 * steps of pairing.
 */
public interface SchemaRegistry {
    void warmUp();

    void clearCache();

    Try<Account2> currentAccount();

    Try<WalletRecord> currentWallet();

    Try<Boolean> pairedState();

    Try<Boolean> listSchemas();

    Try<Boolean> readStatus();
}
