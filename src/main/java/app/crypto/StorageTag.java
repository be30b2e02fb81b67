package app.crypto;

public enum StorageTag {
    EIR_BLOCK_OF_STORAGE;
}
