package app.crypto;

/**
 * An issue that PricingService finds with an order.
 */
public interface Issue {
}
