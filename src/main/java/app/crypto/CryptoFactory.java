package app.crypto;

/**
 * Single access point that hands out every service the crypto code depends on, from UUIDs, tokens
 * and clocks to ciphers, key wrapping and network access; each implementation decides whether it
 * returns shared or fresh instances.
 */
public interface CryptoFactory {

    UuidProvider getUuidProvider();

    TokenProvider getTokenProvider();

    Transformer getTransformer();

    ClockProvider getClockProvider();

    KeyDeriver getKeyDeriver();

    GatewayApi getNetworkProvider();

    CipherSuite getCipherSuite();

    EntryRegistry getEntryRegistry();

    PlatformProvider getPlatformProvider();

    KeyWrapper getKeyWrapper();

    ResponseHandler getResponseHandler();

    SpecSource getSpecSource();

    KeyOperations getSettingsProvider();

    AppInfoProvider getAppInfoProvider();

    ResourceFactory getResourceFactory();

}
