/*
 * Unchecked SecureException subtype, constructed either with no message or with one.
 */
package app.crypto;

public class CardException extends SecureException {
    public CardException() {
        super();
    }

    public CardException(String message) {
        super(message);
    }
}
