package ch.zendevik.core.security;

/**
 * Receives crypto outcomes: key presence, success, returned data, cancellation or an error
 * message.
 */
public interface CryptoCallback {
    void onResult(String keyAlias, boolean isKeyPresent);

    void onSuccess();

    void onData(String keyAlias, byte[] data);

    void onCancel();

    void onError(String message);
}
