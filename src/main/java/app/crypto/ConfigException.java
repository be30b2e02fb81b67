/*
 * Unchecked exception built from either a message or a wrapped cause.
 */
package app.crypto;

public class ConfigException extends RuntimeException {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(Throwable e) {
        super(e);
    }
}
