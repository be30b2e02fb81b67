package app.crypto;

public interface PaymentTokenId {
}
