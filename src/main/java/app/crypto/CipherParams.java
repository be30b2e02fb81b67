package app.crypto;

/**
 * Marker type of cipher parameters (key and IV) that its holders pass along.
 */
public interface CipherParams {
}
