package app.crypto;

/**
 * Common API for objects which may hold payload.
 */
public interface PayloadHolder extends Runnable2 {
    /**
     * Receives an encoded payload.
     */
    void accept(EncodedValue req);
    /**
     * Returns the payload wrapped in Maybe rather than a bare EncodedValue.
     */
    Maybe<EncodedValue> supply2();
}
