package ch.zendevik.android.online.payment.error;

/**
 * Abstract superclass of the online payment exceptions.
 */
public abstract class OnlinePaymentException extends Exception {
    /**
     * Package-private, so only subclasses in this package can be constructed through it.
     */
    OnlinePaymentException(String message) {
        super(message);
    }
}
