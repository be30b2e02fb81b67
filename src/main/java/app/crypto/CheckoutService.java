package app.crypto;

public interface CheckoutService {
}
