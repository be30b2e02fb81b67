/*
 * Unchecked exception built either with no message or with a given message.
 */
package app.crypto;

public class CardVerifyException extends RuntimeException {

    public CardVerifyException(){
    }

    public CardVerifyException(String message) {
        super(message);
    }
}
