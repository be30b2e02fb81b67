package app.crypto;

public interface Decryptor {
    Object hasItem(Object arg0);
    boolean isStorageReady();
}
