package app.crypto;

public enum PaymentScheme {
    SCHEME_E,
    SCHEME_A,
    SCHEME_B,
    SCHEME_C,
    SCHEME_D;
}
