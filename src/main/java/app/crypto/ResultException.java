/*
 * Unchecked exception whose message is a decoded constant prefix followed by the error detail's
 * message.
 */
package app.crypto;

public class ResultException extends RuntimeException {
    public ResultException(ErrorDetail error) {
        super(StringTable.decode("",
                '\\',
                '\001')
                + error.getMessage());
    }
}
