package app.crypto;

import java.io.IOException;

/**
 * Thrown when data does not match the layout it is read with.
 */
public class VerificationException extends IOException {
    public VerificationException() {
        super();
    }
}
