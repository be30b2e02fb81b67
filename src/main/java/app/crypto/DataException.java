/*
 * Unchecked exception created empty, with a cause, or with a token reference's value as its
 * message.
 */
package app.crypto;

public class DataException extends RuntimeException {
    public DataException() {
    }

    public DataException(Throwable e) {
        super(e);
    }

    public DataException(TokenReference token) {
        super(token.getValue());
    }
}
