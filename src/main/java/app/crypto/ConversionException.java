package app.crypto;

public class ConversionException extends RuntimeException {

    public ConversionException(Throwable cause) {
        super(cause);
    }
}
