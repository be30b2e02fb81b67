/*
 * Checked exception that keeps an error code beside its message; the message holds the
 * description, and the code is read through a native getter.
 */
package ch.zendevik.android.auth2;

public class FidoException extends Exception {

    static {
        System.loadLibrary("mfjava");
    }

    private String error;

    public FidoException(String error, String description) {
        super(description);
        this.error = error;
    }

    public native String getError();
}
