package app.crypto;

public enum PaymentScheme {
    VISA,
    MASTERCARD,
    AMEX,
    DISCOVER,
    WISE;
}
