package app.crypto;

public interface SchemaRegistry {
    void clearCache();
    Object currentAccount();
    Object currentWallet();
    Object listSchemas();
    Object pairedState();
    Object readStatus();
    void warmUp();
}
