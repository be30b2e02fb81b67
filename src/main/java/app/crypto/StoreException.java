/*
 * Unchecked exception carrying no message or cause of its own.
 */
package app.crypto;

public class StoreException extends RuntimeException {
}
