package app.crypto;

public interface TokenPaymentScheme {
}
