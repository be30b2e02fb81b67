package app.crypto;

public enum PayloadKind {
    PIN;
}
