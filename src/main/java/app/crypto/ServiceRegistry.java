package app.crypto;

public interface ServiceRegistry {
    AppInfoProvider getAppInfoProvider();
    ClockProvider getClockProvider();
    DeviceStateProvider getDeviceStateProvider();
    LocationProvider getLocationProvider();
    NetworkProvider getNetworkProvider();
    PermissionProvider getPermissionProvider();
    PlatformProvider getPlatformProvider();
    ResourceFactory getResourceFactory();
    ResponseHandler getResponseHandler();
    SettingsProvider getSettingsProvider();
    SignatureInfoProvider getSignatureInfoProvider();
    SignatureProvider getSignatureProvider();
    StorageProvider getStorageProvider();
    TokenProvider getTokenProvider();
    UuidProvider getUuidProvider();
}
