/*
 * Unchecked exception, because it extends RuntimeException, that forwards a message and optional
 * cause to the superclass.
 */
package app.crypto;

@SuppressWarnings("serial")
public class CodecRuntimeException extends RuntimeException {
    public CodecRuntimeException(String message) {
        super(message);
    }

    public CodecRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
