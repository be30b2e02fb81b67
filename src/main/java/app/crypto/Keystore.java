package app.crypto;

public interface Keystore {
    Result<SupplierItem> getSupplier() throws IllegalAccessException, NoSuchMethodException;
    Keystore setConfig(CardIdentity arg0) throws IllegalAccessException, NoSuchMethodException;
}
