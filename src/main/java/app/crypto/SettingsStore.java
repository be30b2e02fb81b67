package app.crypto;

/**
 * The wallet's settings: whether its store is ready, and how many cards it may hold.
 */
public interface SettingsStore {
    boolean isReady();

    int getCount();
}
