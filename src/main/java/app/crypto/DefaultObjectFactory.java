/*
 * Creates, once and at construction, every store and service that the ObjectFactory getters hand
 * out, so each getter returns the same instance on every call. The private create methods build
 * the Context-backed stores. The other objects are either passed in by the caller or built around
 * the given KeyStorage. The two constructors differ in where the RecordValidator comes from and in
 * which secret reader the PreferenceStore2 supplier calls.
 */
package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultObjectFactory implements ObjectFactory {
    private final SettingsStore config;
    private final ItemStore deviceStore;
    private final CardDao accountStore;
    private final AccountKeyStore keyStore;
    private final PricingSettings cipherFactory;
    private final DaoProvider environment;
    private final CredentialStore signerStore;
    private final ConfigView sessionRegistry;
    private final SyncStateStore syncStateStore;
    private final DeviceRandom randomSource;
    private final HandlerLookup handlerLookup;
    private final RecordValidator tokenStore;
    private final SyncCallbacks syncCallbacks;

    /**
     * The environment, handlerLookup, config and RecordValidator arguments are stored as given,
     * without checks.
     */
    public DefaultObjectFactory(Context context,
                                DaoProvider environment,
                                HandlerLookup handlerLookup,
                                SettingsStore config,
                                KeyStorage keyStorage,
                                String logFolder,
                                RecordValidator tokenStore) {
        this.config = config;
        this.deviceStore = createDeviceStore(context);
        this.accountStore = createAccountStore(context);
        this.keyStore = createKeyStore(context);
        this.cipherFactory = new CryptoExchange(keyStorage);
        this.environment = environment;
        this.signerStore = createSignerStore(context);
        // The lambda reads the secret from this.config only when PreferenceStore2 invokes it, not
        // during construction; this.config is assigned at the top of the constructor, so the field
        // is already set.
        this.sessionRegistry = new PreferenceStore2(context, logFolder, () -> readSecret(this.config));
        this.syncStateStore = createPreferences(context);
        this.randomSource = new DeviceRandom();
        this.handlerLookup = handlerLookup;
        this.tokenStore = tokenStore;
        // Each factory instance starts its own single-thread executor, so the tasks run on it
        // execute one at a time, in submission order.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        this.syncCallbacks = new WorkerScheduler(keyStorage, executor);
    }

    /**
     * Same wiring as the first constructor, except that the RecordValidator is a new LocalStore
     * built from cipherProvider and keyStorage.
     */
    public DefaultObjectFactory(Context context,
                                DaoProvider environment,
                                CipherProvider cipherProvider,
                                HandlerLookup handlerLookup,
                                SettingsStore config,
                                KeyStorage keyStorage,
                                String logFolder) {
        this.config = config;
        this.deviceStore = createDeviceStore(context);
        this.accountStore = createAccountStore(context);
        this.keyStore = createKeyStore(context);
        this.cipherFactory = new CryptoExchange(keyStorage);
        this.environment = environment;
        this.signerStore = createSignerStore(context);
        this.sessionRegistry = new PreferenceStore2(context, logFolder, () -> readSecretAlt(this.config));
        this.syncStateStore = createPreferences(context);
        this.randomSource = new DeviceRandom();
        this.handlerLookup = handlerLookup;
        this.tokenStore = new LocalStore(cipherProvider, keyStorage);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        this.syncCallbacks = new WorkerScheduler(keyStorage, executor);
    }

    private CredentialStore createSignerStore(Context context) {
        return new SessionRepository(context);
    }

    private ItemStore createDeviceStore(Context context) {
        return new DeviceStoreImpl(context);
    }

    /**
     * Reads the current Secret from the store each time it is called; readSecretAlt follows the
     * same steps.
     */
    private static String readSecret(SettingsStore store) {
        Secret secret = store.getSecretMaybe().get();
        return secret.getText();
    }

    /**
     * Builds the AccountKeyStore from two new Context-backed helpers: an AccountPrefsStore, and a
     * ReplenishmentScheduler used as the UuidProvider.
     */
    private AccountKeyStore createKeyStore(Context context) {
        AccountPrefs accountPrefs = createAccountPrefs(context);
        UuidProvider uuidProvider = createUuidProvider(context);
        return new AccountKeyStore(accountPrefs, uuidProvider);
    }

    private CardDao createAccountStore(Context context) {
        return new DetectionRepository(context);
    }

    private AccountPrefs createAccountPrefs(Context context) {
        return new AccountPrefsStore(context);
    }

    private static String readSecretAlt(SettingsStore store) {
        Secret secret = store.getSecretMaybe().get();
        return secret.getText();
    }

    private UuidProvider createUuidProvider(Context context) {
        return new ReplenishmentScheduler(context);
    }

    /**
     * Opens private-mode SharedPreferences named by StringTable.decode and wraps them in an
     * IdentityPrefsStore. Changing the encoded text or the two char arguments changes the file
     * name, and values saved under the old name would then no longer be read.
     */
    private SyncStateStore createPreferences(Context context) {
        String name = StringTable.decode(
                "noaa_k]eYZgReVcbW\\ZJ^XSLT",
                (char) 0x00AA, (char) 0x0005);
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return new IdentityPrefsStore(preferences);
    }

    /**
     * Getter names do not describe what they return. This one yields the constructor's
     * HandlerLookup; getLogger, for instance, yields the DeviceRandom.
     */
    @Override
    public HandlerLookup getStatus() {
        return handlerLookup;
    }

    @Override
    public CardDao getSession() {
        return accountStore;
    }

    @Override
    public ItemStore getConfig() {
        return this.deviceStore;
    }

    @Override
    public SettingsStore getKeyStore() {
        return this.config;
    }

    @Override
    public PricingSettings getCipher() {
        return cipherFactory;
    }

    /**
     * Returns the WorkerScheduler built on this instance's executor.
     */
    @Override
    public SyncCallbacks getDevice() {
        return this.syncCallbacks;
    }

    @Override
    public RecordValidator getLocale() {
        return this.tokenStore;
    }

    @Override
    public CredentialStore getTimer() {
        return this.signerStore;
    }

    @Override
    public DeviceRandom getLogger() {
        return randomSource;
    }

    @Override
    public ConfigView getNetwork() {
        return sessionRegistry;
    }

    @Override
    public DaoProvider getStorage() {
        return this.environment;
    }

    @Override
    public AccountKeyStore getCallback() {
        return this.keyStore;
    }

    @Override
    public SyncStateStore getPolicy() {
        return this.syncStateStore;
    }
}
