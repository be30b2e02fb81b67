package app.crypto;

/**
 * Unchecked failure to read a decrypted body.
 */
public class ConversionException extends RuntimeException {

    public ConversionException(Throwable cause) {
        super(cause);
    }
}
