package app.crypto;

public interface AmountRequest {
}
