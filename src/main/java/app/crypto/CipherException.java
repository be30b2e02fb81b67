package app.crypto;

/**
 * A command check failed; names the check where one is known.
 */
public class CipherException extends RuntimeException {

    public CipherException(CipherEngine2 check) {
        super(String.valueOf(check));
    }

    public CipherException(Exception cause) {
        super(cause);
    }

    public CipherException(Exception cause, CipherEngine2 check) {
        super(String.valueOf(check), cause);
    }
}
