package app.crypto;

public enum CvmKind {
    KIND_A,
    KIND_B,
    KIND_C;
}
