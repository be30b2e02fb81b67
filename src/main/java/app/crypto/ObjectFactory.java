package app.crypto;

import java.security.KeyStore;

public interface ObjectFactory {
    Secret get();
    KeyStore getCallback();
    PricingSettings getCipher();
    DeviceStore getConfig();
    SyncCallbacks getDevice();
    SettingsStore getKeyStore();
    RecordValidator getLocale();
    RandomSource getLogger();
    SessionRegistry getNetwork();
    SyncStateStore getPolicy();
    AccountStore getSession();
    HandlerLookup getStatus();
    DaoProvider getStorage();
    RecordStore getTimer();
}
