package app.crypto;

/**
 * The payment components' request channel; nothing calls a member of it.
 */
public class RequestEncoder implements Serializer {
}
