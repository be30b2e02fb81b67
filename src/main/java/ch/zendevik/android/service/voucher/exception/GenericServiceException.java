/*
 * Concrete ServiceException that adds nothing but a constructor taking the message.
 */
package ch.zendevik.android.service.voucher.exception;

public class GenericServiceException extends ServiceException {

    private static final long serialVersionUID = -7380296941850058113L;

    public GenericServiceException(final String message) {
        super(message);
    }
}
