package app.crypto;

public interface PaymentInfo {
}
