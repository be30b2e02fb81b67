/*
 * Android application class whose lifecycle callbacks, component creation, accessors and receiver
 * registration are all implemented in the native library mfjava, loaded in the static block. It
 * holds Dagger-injected services in package-private fields, a few eagerly built helpers, and the
 * FIDO user and crypto service. Android calls attachBaseContext and then onCreate on this class,
 * so the library must be loaded before either runs. The ForegroundListener callbacks at the end
 * report foreground and background transitions.
 */
package ch.zendevik.android;

import android.content.Context;

import ch.zendevik.android.app.ForegroundListener;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.common.ScreenLockReceiver;
import ch.zendevik.android.core.NetworkChangeReceiver;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.CryptoHelper;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.security.storage.PaymentJsonSerializer;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.payment.ConnectivityService;
import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.core.CurrentActivityHandlingApp;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;

public class App extends CurrentActivityHandlingApp implements ForegroundListener {

    static {
        // The load is static so the native methods are bound before Android creates the instance
        // and calls attachBaseContext; AppConfig and AppMembersInjector load the same library
        // name, and repeated loads of one name are ignored.
        System.loadLibrary("mfjava");
    }

    private com.albedor.android.girders.core.storage.prefs.PreferenceStore girdersComponent;

    /**
     * Built on construction, unlike the FIDO fields, girdersComponent and screenLockReceiver,
     * which no Java code here assigns.
     */
    private PaymentJsonSerializer secureStorage = new PaymentJsonSerializer();
    private CryptoHelper fidoService;
    private FidoEUser fidoUser;

    /**
     * A reference to the currently active App Component.
     */
    private AppComponent loginSession;

    @Inject
    ErrorReporter eventBus;

    @Inject
    EUserService preferencesStore;

    @Inject
    SessionState dataStore;

    @Inject
    ConnectivityService contractService;

    @Inject
    BankingService accountService;

    @Inject
    AppParameterManager homeNavigator;

    @Inject
    PaymentHistory analyticsTracker;

    @Inject
    LoginManager sessionManager;

    @Inject
    WalletPresenter eWalletManager;

    private ScreenLockReceiver screenLockReceiver;

    private NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();


    @Override
    protected native void attachBaseContext(Context base);

    @Override
    public native void initialize();

    @Override
    public native void onCreate();

    private native void setupDependencies();


    protected native AppComponent createAppComponent();

    /**
     * Returns the internal reference to the current subcomponent.
     *
     * @return The current App Component
     */
    public native AppComponent getAppComponent();

    public native void initializeComponent(Context user);

    public native void initializeContext(Context context);


    public native PaymentJsonSerializer getSecureStorage();

    /**
     * Register all listeners for change events in this class
     */
    protected native void registerReceivers();

    /**
     * Unregister the listeners for change events in this class
     */
    protected native void unregisterReceivers();

    public native BankingService getAccountService();

    public native com.albedor.android.girders.core.storage.prefs.PreferenceStore getGirdersComponent();

    public native PaymentHistory getAnalyticsTracker();

    public native boolean isInitialized();

    public native boolean isReleaseBuild();

    public native void setFidoUser(FidoEUser user);

    public native CryptoHelper getFidoService();

    public native void setUserId(String userId);

    /**
     * Returns the singleton instance of App.
     *
     * @return the App instance
     */
    public static native App getInstance();

    @Override
    public native void onForeground();

    @Override
    public native void onBackground();
}
