package ch.zendevik.android.online.payment.error;

/**
 * {@link ch.zendevik.android.online.payment.error.OnlinePaymentException} that carries
 * no further information about the reason of the exception.
 */
public class PlainPaymentException extends OnlinePaymentException {

    /**
     * Instantiates a new plain payment exception.
     *
     * @param message
     *            the message
     */
    public PlainPaymentException(String message) {
        // This constructor is public, unlike the superclass one, so code outside this package can
        // throw this exception.
        super(message);
    }

}
