package app.crypto;

/**
 * The security kind of a device descriptor.
 */
public enum SecurityType {
    DEFAULT
}
