/*
 * ServiceException subtype that adds nothing beyond the message passed up to its parent.
 */
package ch.zendevik.android.service.voucher.exception;

public class FaultException extends ServiceException {

    private static final long serialVersionUID = -8106921890666114408L;

    /**
     * @param message detail message
     */
    public FaultException(final String message) {
        super(message);
    }
}
