/*
 * Unchecked exception that keeps both a message and the underlying cause.
 */
package app.crypto;

public class ApiException extends RuntimeException {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
