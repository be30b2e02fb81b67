/*
 * Unchecked exception whose message is passed unchanged to RuntimeException.
 */
package app.crypto;

public class MessageException extends RuntimeException {

    public MessageException(String message) {
        super(message);
    }

}
