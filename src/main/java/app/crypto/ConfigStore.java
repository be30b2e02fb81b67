package app.crypto;

/**
 * The device's pairing state; tells its callbacks when the wallet is reset.
 */
public interface ConfigStore {
    void addListener(AuthorizationCallback callback);

    Try<Boolean> readPaired();
}
