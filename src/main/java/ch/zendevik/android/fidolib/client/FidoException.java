package ch.zendevik.android.fidolib.client;

/**
 * Exception used in the FIDO client. Carries a FIDO client error code; when built from an
 * ASM status code, that status code is kept and mapped to the client error code.
 */
public class FidoException extends Exception {
    private int fidoClientErrorCode;
    private int asmStatusCode;

    static {
        System.loadLibrary("mfjava");
    }

    public FidoException(String defaultMessage, int statusCode) {
        super(defaultMessage);
        this.asmStatusCode = statusCode;
        // The client error code comes from the native mapping of the ASM status code.
        this.fidoClientErrorCode = a(statusCode);
    }

    /**
     * Built this way, asmStatusCode stays 0 and the message is null.
     */
    public FidoException(int fidoClientErrorCode) {
        this.fidoClientErrorCode = fidoClientErrorCode;
    }

    /**
     * Maps an ASM status code to a FIDO client error code.
     */
    private static native int a(final int statusCode);

    public native int a();

    public native int b();
}
