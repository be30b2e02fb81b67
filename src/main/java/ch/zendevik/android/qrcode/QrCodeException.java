/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package ch.zendevik.android.qrcode;

public class QrCodeException extends Exception {

    public QrCodeException(String message) {
        super(message);
    }
}
