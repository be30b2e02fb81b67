package app.crypto;

public enum FieldMasks {
    SIGNATURE;
}
