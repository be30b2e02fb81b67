package app.crypto;

public enum KeyKind {
    KIND_A,
    KIND_B,
    KIND_C,
    KIND_D;
}
