package app.crypto;

/**
 * The wallet agent's local stores.
 */
public interface ObjectFactory {
    HandlerLookup getStatus();

    CardDao getSession();

    ItemStore getConfig();

    SettingsStore getKeyStore();

    PricingSettings getCipher();

    SyncCallbacks getDevice();

    RecordValidator getLocale();

    CredentialStore getTimer();

    DeviceRandom getLogger();

    ConfigView getNetwork();

    DaoProvider getStorage();

    AccountKeyStore getCallback();

    SyncStateStore getPolicy();
}
