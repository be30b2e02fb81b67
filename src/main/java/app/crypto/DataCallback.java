package app.crypto;

/**
 * Receives the response bytes of a processed command.
 */
public interface DataCallback {

    void onData(byte[] data);
}
