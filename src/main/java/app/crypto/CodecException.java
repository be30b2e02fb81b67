package app.crypto;

/**
 * Adds nothing to SecureException; the type alone lets callers catch this case on its own.
 */
public class CodecException extends SecureException {
}
