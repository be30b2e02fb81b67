package app.crypto;

/**
 * The wallet's settings: whether its store is ready, how many cards it may hold, and the secret that
 * the secure attribute store is opened with.
 */
public interface SettingsStore {
    boolean isReady();

    int getCount();

    Maybe<Secret> getSecretMaybe();
}
