/*
 * Checked exception carrying only a message.
 */
package ch.zendevik.android.ewallet.core;

public class WalletException extends Exception {
    public WalletException(String message) {
        super(message);
    }
}
