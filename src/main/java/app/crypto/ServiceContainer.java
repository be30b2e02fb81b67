package app.crypto;

import android.content.Context;

import java.security.cert.Certificate;

public class ServiceContainer implements ServiceRegistry {
    private final TokenProvider tokenProvider;
    private final SignatureProvider signatureProvider;
    private final SignatureInfoProvider signatureInfoProvider;
    private final DeviceStateProvider deviceStateProvider;
    private final SettingsProvider settingsProvider;
    private final LocationProvider locationProvider;
    private final PermissionProvider permissionProvider;
    private final ClockProvider clockProvider;
    private final NetworkProvider networkProvider;
    private final ResourceFactory resourceFactory;
    private final StorageProvider storageProvider;
    private final PlatformProvider platformProvider;
    private final ResponseHandler responseHandler;
    private final UuidProvider uuidProvider;
    private final AppInfoProvider appInfoProvider;

    public ServiceContainer(Context context, KeyStorage keyStorage, RemoteService remoteService, KeyConverter2 keyConverter, CipherProvider cipherProvider, Certificate cert, String[] permissions) {
        this.tokenProvider = createTokenIssuer(remoteService);
        this.signatureProvider = createSignatureProvider(cipherProvider);
        this.signatureInfoProvider = createSignatureInfoProvider(cipherProvider, cert);
        this.deviceStateProvider = createDeviceStateProvider(remoteService);
        this.settingsProvider = createSettingsProvider(context);
        this.locationProvider = createLocationProvider(keyStorage);
        this.permissionProvider = createPermissionProvider(permissions);
        this.clockProvider = createClockProvider();
        this.networkProvider = createNetworkProvider(remoteService, keyConverter);
        this.resourceFactory = createResourceFactory(remoteService);
        this.storageProvider = createStorageProvider(remoteService);
        this.platformProvider = createPlatformProvider(remoteService);
        this.responseHandler = createResponseHandler(remoteService);
        this.uuidProvider = new ReplenishmentScheduler(context);
        this.appInfoProvider = new AppInfoProvider();
    }

    private SignatureInfoProvider createSignatureInfoProvider(CipherProvider cipherProvider, Certificate cert) {
        ProviderFactory providerFactory = new ProviderFactory();
        AesKeyProvider aesKeyProvider = new AesKeyProvider();
        return new CryptoEngine(cipherProvider, aesKeyProvider, cert, providerFactory);
    }

    private PlatformProvider createPlatformProvider(RemoteService remoteService) {
        return new PlatformProviderImpl(remoteService);
    }

    private SignatureProvider createSignatureProvider(CipherProvider cipherProvider) {
        return new SignatureProviderImpl(cipherProvider);
    }

    private SettingsProvider createSettingsProvider(Context context) {
        return new SettingsProviderImpl(context, new KeyStoreHelper(context));
    }

    private LocationProvider createLocationProvider(KeyStorage keyStorage) {
        return new LocationProviderImpl(keyStorage);
    }

    private StorageProvider createStorageProvider(RemoteService remoteService) {
        return new RequestRouter(remoteService);
    }

    private TokenProvider createTokenIssuer(RemoteService remoteService) {
        return new TokenIssuer(remoteService);
    }

    private NetworkProvider createNetworkProvider(RemoteService remoteService, KeyConverter2 converter) {
        return new ClientGateway(remoteService, converter);
    }

    private ResponseHandler createResponseHandler(RemoteService remoteService) {
        return new ResponseHandlerImpl(remoteService);
    }

    private PermissionProvider createPermissionProvider(String[] permissions) {
        return new PermissionProviderImpl(permissions);
    }

    private ClockProvider createClockProvider() {
        return new ClockProviderImpl();
    }

    private ResourceFactory createResourceFactory(RemoteService remoteService) {
        return new ResourceFetcher(remoteService);
    }

    private DeviceStateProvider createDeviceStateProvider(RemoteService remoteService) {
        return new CryptoService(remoteService);
    }

    @Override
    public UuidProvider getUuidProvider() {
        return this.uuidProvider;
    }

    @Override
    public TokenProvider getTokenProvider() {
        return this.tokenProvider;
    }

    @Override
    public StorageProvider getStorageProvider() {
        return this.storageProvider;
    }

    @Override
    public ClockProvider getClockProvider() {
        return this.clockProvider;
    }

    @Override
    public SignatureProvider getSignatureProvider() {
        return this.signatureProvider;
    }

    @Override
    public NetworkProvider getNetworkProvider() {
        return this.networkProvider;
    }

    @Override
    public SignatureInfoProvider getSignatureInfoProvider() {
        return this.signatureInfoProvider;
    }

    @Override
    public LocationProvider getLocationProvider() {
        return this.locationProvider;
    }

    @Override
    public PlatformProvider getPlatformProvider() {
        return this.platformProvider;
    }

    @Override
    public DeviceStateProvider getDeviceStateProvider() {
        return this.deviceStateProvider;
    }

    @Override
    public ResponseHandler getResponseHandler() {
        return this.responseHandler;
    }

    @Override
    public PermissionProvider getPermissionProvider() {
        return this.permissionProvider;
    }

    @Override
    public SettingsProvider getSettingsProvider() {
        return this.settingsProvider;
    }

    @Override
    public AppInfoProvider getAppInfoProvider() {
        return this.appInfoProvider;
    }

    @Override
    public ResourceFactory getResourceFactory() {
        return this.resourceFactory;
    }
}
