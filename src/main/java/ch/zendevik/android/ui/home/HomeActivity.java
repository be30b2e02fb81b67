/*
 * Login home screen with a password field, login buttons and separate fingerprint and password
 * layouts, plus a set of injected services. In d() it wires a LoginPresenter, a
 * FingerprintDialogController and a CurrencyConverterPresenter from those services.
 * handlePushAction logs a push notification found in the launch intent, dispatches it, and clears
 * its marker so each push runs once per intent. Lifecycle hooks, setup steps, listeners and
 * navigation are native, so state such as initialized and the dialogs is handled there.
 */
package ch.zendevik.android.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.dialog.FingerprintDialog;
import ch.zendevik.android.core.CurrencyManager;
import ch.zendevik.android.core.util.InjectableHelper;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.push.PushNotificationHandler;
import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.news.NewsService;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.android.ui.fin.qs.converter.CurrencyConverterPresenter;
import ch.zendevik.android.ui.fin.qs.pref.account.AccountsManager;
import ch.zendevik.android.ui.fingerprint.FingerprintDialogController;
import ch.zendevik.android.ui.fingerprint.FingerprintPresenter;
import ch.zendevik.android.ui.login.LoginPresenter;
import ch.zendevik.android.ui.registration.flow.RegistrationFlowController;
import ch.zendevik.core.security.FingerprintAuthenticator;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.events.LogEntry;
import ch.zendevik.core.events.LogFormatter;
import ch.zendevik.core.logging.tracking.EventTracker;
import ch.zendevik.core.logging.Logger;

import java.util.HashMap;

import javax.inject.Inject;

public class HomeActivity extends ZendeVikBaseActivity {

    /**
     * Tag for Logger calls, taken from the class name rather than a fixed string.
     */
    private static final String TAG = HomeActivity.class.getSimpleName();

    @Inject
    InjectableHelper helper;
    @Inject
    FidoManager fidoManager;
    @Inject
    RegistrationFlowController registrationFlow;
    @Inject
    NewsService newsService;
    @Inject
    BankingService bankingService;

    /**
     * Filled by HomeActivity_ViewBinding from the same ids; null until that binding has run.
     */
    @BindView(R.id.login_button)
    Button loginButton;
    @BindView(R.id.login_input)
    EditText passwordEditText;
    @BindView(R.id.home_screen_login_fingerprint_layout)
    View loginFingerprintLayout;
    @BindView(R.id.home_screen_login_password_layout)
    View loginPasswordLayout;
    @BindView(R.id.login_with_fingerprint_link)
    TextView loginWithFingerprintLink;
    @BindView(R.id.login_with_password_link)
    TextView loginWithPasswordLink;
    @BindView(R.id.fingerprint_login_button)
    Button fingerprintLoginButton;


    /**
     * Injected with the fields above through HomeActivity_MembersInjector; d() passes many of them
     * to the presenters, so injection has to happen before d().
     */
    @Inject
    LoginManager loginManager;
    @Inject
    AppParameterManager parameterManager;
    @Inject
    CurrencyManager currencyManager;
    @Inject
    EUserService eUserService;
    @Inject
    AccountsManager accountsManager;
    @Inject
    FingerprintAuthenticator fingerprintAuthenticator;
    @Inject
    FingerprintPresenter fingerprintPresenter;
    @Inject
    ConnectionMonitor connectionMonitor;
    @Inject
    ErrorReporter errorReporter;
    @Inject
    EventTracker eventTracker;
    @Inject
    SessionState sessionState;
    @Inject
    LoginController2 loginController;
    @Inject
    FidoUserSession fidoUserSession;

    /**
     * Built in d(), not injected; null until d() has run.
     */
    private LoginPresenter loginPresenter;
    private FingerprintDialogController fingerprintController;
    private CurrencyConverterPresenter converterPresenter;

    /**
     * Starts false; apart from this initialiser, only the native methods can read or change it.
     */
    private boolean initialized = false;

    private AlertDialog alertDialog = null;
    /**
     * Created in d() with a fresh CancellationSignal and shared with fingerprintController.
     */
    private FingerprintDialog fingerprintDialog;

    private HomePresenter presenter;

    /**
     * Each anonymous listener below is a class of its own and loads mfjava in its own static
     * block, so the library is loaded whenever that class is initialised.
     */
    private Runnable delayedAction = new Runnable() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void run();
    };

    private View.OnClickListener fingerprintClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(final View v);
    };

    private View.OnClickListener passwordClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };

    private View.OnClickListener continueClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(final View v);
    };

    static {
        System.loadLibrary("mfjava");
    }

    static native FingerprintDialogController access$3700(HomeActivity activity);

    static native FingerprintDialog access$3800(HomeActivity activity);

    static native HomePresenter access$3900(HomeActivity activity);

    static native void access$4000(HomeActivity activity);

    static native LoginPresenter access$4100(HomeActivity activity);

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    @Override
    public native String i();

    @Override
    protected native void onNewIntent(final Intent intent);

    public native void onRegisterClick(final View view);

    private native void setupScreen();

    private native void setupBiometrics();

    private native void setupPresenters();

    private native boolean canUseFingerprint();

    /**
     * getExtras() returns null when the intent carries no extras, so the flag is read only when a
     * bundle exists.
     */
    private void handleColdStart() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            b.getBoolean("isAppColdStart", false);
        }

    }

    private native void setupLoginViews();

    /**
     * Handles a push notification passed in the intent.
     *
     * @return true if a push action was found and handled
     */
    private boolean handlePushAction() {
        // The action extra works as a marker: only its presence is checked, and its value is never
        // read here.
        if (getIntent().hasExtra("pf.push.action")) {
            String pushContent = getIntent()
                    .getStringExtra("pf.push.playload");
            // pushType goes in only for a non-null payload, so the logged map may be empty.
            HashMap<String, Object> extras = new HashMap<>();
            if (pushContent != null) {
                extras.put("pushType", pushContent);
            }
            // The chain is given category BUSINESS, the name "push_message", action CLICKED and
            // the extras map, and its closing no-argument call returns the LogEntry.
            LogEntry logEntry = new LogEntry.Builder()
                    .a(LogFormatter.Category.BUSINESS)
                    .a("push_message")
                    .a(LogFormatter.Action.CLICKED)
                    .a(extras)
                    .a();

            // Handed to errorReporter before the payload is parsed, so it goes out even when
            // parsing later throws.
            errorReporter.a(logEntry);

            refreshPushState();
            // A new handler is built for each push and wired to the injected loginController.
            PushNotificationHandler pushHandler = new PushNotificationHandler(loginController);
            try {
                // The payload is read again under the same key; a JSONException is only logged as
                // a warning, so the marker is still removed and true returned.
                pushHandler.a(this, getIntent().getStringExtra("pf.push.playload"));
            } catch (final org.json.JSONException e) {
                Logger.warn(TAG, "Problem handling push", e);
            }
            // With the marker gone, a later call on the same intent returns false, so one push is
            // not handled twice.
            getIntent().removeExtra("pf.push.action");
            return true;
        }
        return false;
    }

    private native void refreshPushState();

    @Override
    protected native void onActivityResult(final int requestCode,
                                           final int resultCode,
                                           final Intent data);

    @Override
    public void d() {
        // Base setup runs first, before any presenter here is built.
        super.d();
        // Must exist before fingerprintController, which receives it.
        fingerprintDialog = new FingerprintDialog(this, new CancellationSignal());

        // Built before fingerprintController, which takes loginPresenter as an argument; swapping
        // the order would pass it null.
        loginPresenter = new LoginPresenter(this, loginManager, accountsManager, parameterManager);
        fingerprintController = new FingerprintDialogController(this, fingerprintPresenter, fingerprintAuthenticator, loginPresenter, loginManager, connectionMonitor, parameterManager, sessionState, fingerprintDialog);
        converterPresenter = new CurrencyConverterPresenter(this, bankingService, currencyManager, sessionState);
    }

    @Override
    public native void c();

    private native boolean shouldShowLogin();

    @Override
    public native void a(final AppComponent delegate);

    @Override
    public native int b();

    @Override
    protected native void onDestroy();

    @Override
    public native void a(final Bundle savedInstanceState);

    private native void setupListeners();

    private native void setLoading(final boolean loading);

    @Override
    public native void onBackPressed();

    public native void onContinueToFastService(View view);
}
