package app.crypto;

/**
 * Adds nothing to SecureException; the type alone lets catch blocks single out this failure.
 */
public class ValidationException2 extends SecureException {
}
