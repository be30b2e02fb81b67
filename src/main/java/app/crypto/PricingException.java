/*
 * Unchecked exception with a message only; OrderPricer.updateFlag returns it inside a failed Try.
 */
package app.crypto;

public class PricingException extends RuntimeException {
    public PricingException(String message) {
        super(message);
    }
}
