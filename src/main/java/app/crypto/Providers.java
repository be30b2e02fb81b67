package app.crypto;

/**
 * The wallet agent's core components, which the wallet, storage, enrollment and payment services share.
 */
public interface Providers {

    /**
     * @return the secure key/value attribute store
     */
    SessionApi getSettings();

    /**
     * @return the wallet's cards and tokens
     */
    DataRepository getPrefs();
}
