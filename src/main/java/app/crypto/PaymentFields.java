package app.crypto;

public interface PaymentFields {
}
