package app.crypto;

/**
 * Unpairing was asked of a device that isn't paired.
 */
public class UnpairingException extends StoreException {
}
