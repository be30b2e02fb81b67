package app.crypto;

/**
 * A sync request's key steps (SyncRequestBuilder's); all of its members go under hidden names.
 */
public final class ReflectiveCrypto {

    private ReflectiveCrypto() {
    }
}
