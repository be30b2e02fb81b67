/*
 * Builds each cryptographic and remote-service dependency once, in the constructor, and keeps it
 * in a final field. The CryptoFactory getters then return that same instance on every call for the
 * container's lifetime. Seven services share the one RemoteService, two share the CipherProvider,
 * and the Context reaches both the settings provider and the uuid provider. Several fields are
 * named differently from the getters that return them, so check the getter-to-field pairing before
 * changing either.
 */
package app.crypto;

import android.content.Context;

import java.security.cert.Certificate;

public class ServiceContainer implements CryptoFactory {
    private final TokenProvider tokenProvider;
    private final KeyDeriver signatureProvider;
    private final CipherSuite signatureInfoProvider;
    private final KeyWrapper deviceStateProvider;
    private final KeyOperations settingsProvider;
    private final EntryRegistry locationProvider;
    private final SpecSource permissionProvider;
    private final ClockProvider clockProvider;
    private final GatewayApi networkProvider;
    private final ResourceFactory resourceFactory;
    private final Transformer storageProvider;
    private final PlatformProvider platformProvider;
    private final ResponseHandler responseHandler;
    private final UuidProvider uuidProvider;
    private final AppInfoProvider appInfoProvider;

    /**
     * Arguments are passed straight to the implementations without being checked here. keyStorage,
     * keyConverter, cert and permissions each reach only one service.
     */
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
        // These two are built inline rather than through a factory method. The uuid provider is a
        // ReplenishmentScheduler bound to the context.
        this.uuidProvider = new ReplenishmentScheduler(context);
        this.appInfoProvider = new AppInfoProvider();
    }

    /**
     * Pairs the shared cipher provider and the given certificate with a new AesKeyProvider and
     * ProviderFactory, created once per container.
     */
    private CipherSuite createSignatureInfoProvider(CipherProvider cipherProvider, Certificate cert) {
        ProviderFactory providerFactory = new ProviderFactory();
        AesKeyProvider aesKeyProvider = new AesKeyProvider();
        return new CryptoEngine(cipherProvider, aesKeyProvider, cert, providerFactory);
    }

    private PlatformProvider createPlatformProvider(RemoteService remoteService) {
        return new PlatformProviderImpl(remoteService);
    }

    /**
     * This is the same CipherProvider instance that backs the CryptoEngine, so the key deriver and
     * the cipher suite work through one provider.
     */
    private KeyDeriver createSignatureProvider(CipherProvider cipherProvider) {
        return new CryptogramSigner(cipherProvider);
    }

    /**
     * RsaKeyManager receives the context twice: once directly and once wrapped in a new
     * KeyStoreHelper.
     */
    private KeyOperations createSettingsProvider(Context context) {
        return new RsaKeyManager(context, new KeyStoreHelper(context));
    }

    private EntryRegistry createLocationProvider(KeyStorage keyStorage) {
        return new LocationProviderImpl(keyStorage);
    }

    private Transformer createStorageProvider(RemoteService remoteService) {
        return new RequestRouter(remoteService);
    }

    private TokenProvider createTokenIssuer(RemoteService remoteService) {
        return new CachingRepository(remoteService);
    }

    /**
     * This is the only service that also receives the key converter.
     */
    private GatewayApi createNetworkProvider(RemoteService remoteService, KeyConverter2 converter) {
        return new ClientGateway(remoteService, converter);
    }

    private ResponseHandler createResponseHandler(RemoteService remoteService) {
        return new ResponseHandlerImpl(remoteService);
    }

    /**
     * Exposes the permission strings through SpecSource as an UnmodifiableStringList.
     */
    private SpecSource createPermissionProvider(String[] permissions) {
        return new UnmodifiableStringList(permissions);
    }

    private ClockProvider createClockProvider() {
        return new ClockProviderImpl();
    }

    private ResourceFactory createResourceFactory(RemoteService remoteService) {
        return new ResourceFetcher(remoteService);
    }

    private KeyWrapper createDeviceStateProvider(RemoteService remoteService) {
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

    /**
     * Returns the RequestRouter held in the storageProvider field.
     */
    @Override
    public Transformer getTransformer() {
        return this.storageProvider;
    }

    @Override
    public ClockProvider getClockProvider() {
        return this.clockProvider;
    }

    /**
     * Returns the CryptogramSigner held in the signatureProvider field.
     */
    @Override
    public KeyDeriver getKeyDeriver() {
        return this.signatureProvider;
    }

    @Override
    public GatewayApi getNetworkProvider() {
        return this.networkProvider;
    }

    /**
     * Returns the CryptoEngine held in the signatureInfoProvider field.
     */
    @Override
    public CipherSuite getCipherSuite() {
        return this.signatureInfoProvider;
    }

    /**
     * Returns the LocationProviderImpl, built over keyStorage, that is held in the
     * locationProvider field.
     */
    @Override
    public EntryRegistry getEntryRegistry() {
        return this.locationProvider;
    }

    @Override
    public PlatformProvider getPlatformProvider() {
        return this.platformProvider;
    }

    /**
     * Returns the CryptoService held in the deviceStateProvider field.
     */
    @Override
    public KeyWrapper getKeyWrapper() {
        return this.deviceStateProvider;
    }

    @Override
    public ResponseHandler getResponseHandler() {
        return this.responseHandler;
    }

    /**
     * Returns the permission list held in the permissionProvider field.
     */
    @Override
    public SpecSource getSpecSource() {
        return this.permissionProvider;
    }

    /**
     * Returns the RsaKeyManager held in the settingsProvider field.
     */
    @Override
    public KeyOperations getSettingsProvider() {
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
