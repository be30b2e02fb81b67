package app.crypto;

public enum TokenPaymentScheme {
    VISA,
    MASTERCARD,
    AMEX,
    DISCOVER,
    WISE;
}
