package app.crypto;

/**
 * The payment components' request channel (ComponentRegistry's).
 */
public interface Serializer {
}
