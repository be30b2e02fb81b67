package app.crypto;

/**
 * A handler is already registered for the message type.
 */
public class DuplicateHandlerException extends RuntimeException {

    public DuplicateHandlerException(Class<?> type) {
        super(String.valueOf(type));
    }
}
