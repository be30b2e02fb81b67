/*
 * Unchecked exception that adds no message or cause of its own.
 */
package app.crypto;

public class FailureException extends RuntimeException {
}
