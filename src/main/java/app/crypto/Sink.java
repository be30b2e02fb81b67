package app.crypto;

/**
 * The CD-CVM data that ClientGateway sends, serialized and encoded, to the wallet server, and that a Pipeline
 * carries.
 */
public interface Sink {
}
