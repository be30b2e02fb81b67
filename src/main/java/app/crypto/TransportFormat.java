package app.crypto;

/**
 * How a payload travels.
 */
public enum TransportFormat {
    DEFAULT
}
