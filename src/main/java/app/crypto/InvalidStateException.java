/*
 * Unchecked exception with no message or cause, so callers need not declare it.
 */
package app.crypto;

public class InvalidStateException extends RuntimeException {
    public InvalidStateException() { super(); }
}
