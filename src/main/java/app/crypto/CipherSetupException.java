/*
 * CipherException3 subtype that can only be built with a message, which goes straight to the
 * superclass.
 */
package app.crypto;

public class CipherSetupException extends CipherException3 {
    public CipherSetupException(String message) {
        super(message);
    }
}
