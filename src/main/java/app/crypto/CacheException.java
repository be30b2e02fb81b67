/*
 * Unchecked exception, built with or without a detail message.
 */
package app.crypto;

public class CacheException extends RuntimeException {
    public CacheException() {
    }

    public CacheException(String detailMessage) {
        super(detailMessage);
    }
}
