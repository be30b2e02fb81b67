package app.crypto;

public class PaymentCardRecord {
}
