package app.crypto;

/**
 * The payment components' key store (ComponentRegistry's root).
 */
public interface KeyStore2 {
}
