package app.crypto;

public interface ReceiptRequest {
}
