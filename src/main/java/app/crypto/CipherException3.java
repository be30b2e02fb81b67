/*
 * Exception that Cipher2.processBytes may throw, built with or without a message.
 */
package app.crypto;

public class CipherException3 extends CacheException {
    public CipherException3() {}

    public CipherException3(String message) {
        super(message);
    }
}
