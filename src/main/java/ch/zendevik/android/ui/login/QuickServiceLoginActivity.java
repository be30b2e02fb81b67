/*
 * Quick-service login screen that offers either fingerprint or password login. Dagger injects its
 * services and ButterKnife binds its views. d() then builds the fingerprint dialog, the form
 * validator, a LoginPresenter and a FingerprintDialogController, handing the presenter and dialog
 * to the controller, so d() needs the injected fields already set. readOriginalIntent saves an
 * intent carried in the extras and flags a quick service start, and updateLoginLayout shows
 * exactly one of two login layouts. The click listeners and most lifecycle methods are native.
 */
package ch.zendevik.android.ui.login;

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
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.android.service.vouchers.VoucherListLoader;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.android.ui.fin.qs.pref.account.AccountsManager;
import ch.zendevik.android.ui.fingerprint.FingerprintDialogController;
import ch.zendevik.android.ui.fingerprint.FingerprintPresenter;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.core.security.FingerprintAuthenticator;

import javax.inject.Inject;

public class QuickServiceLoginActivity extends ZendeVikBaseActivity {
    @Inject
    VoucherListLoader urlProvider;
    @Inject
    LoginManager appConfig;
    @Inject
    AccountsManager accountPrefs;
    @Inject
    AppParameterManager homeNavigator;
    @BindView(R.id.fingerprint_login_button)
    Button fingerprintLoginButton;
    @BindView(R.id.login_button)
    Button loginButton;
    @BindView(R.id.home_screen_login_fingerprint_layout)
    View loginFingerprintLayout;
    @BindView(R.id.login_input)
    EditText loginInput;
    @BindView(R.id.home_screen_login_password_layout)
    View loginPasswordLayout;
    @BindView(R.id.login_with_fingerprint_link)
    TextView loginWithFingerprintLink;
    @BindView(R.id.login_with_password_link)
    TextView loginWithPasswordLink;
    @Inject
    FingerprintPresenter fingerprintPrefs;
    @Inject
    FingerprintAuthenticator accessManager;
    @Inject
    ConnectionMonitor serviceD;
    @Inject
    SessionState dataStore;
    /**
     * Despite its name, this holds a FingerprintDialog; the CancellationSignal is created inside
     * d() and passed into it.
     */
    private FingerprintDialog cancelSignal;
    private FormValidator cancellationHelper;
    /**
     * Holds the FingerprintDialogController. The injected fingerprintPrefs is the
     * FingerprintPresenter.
     */
    private FingerprintDialogController fingerprintPresenter;
    private LoginPresenter loginPresenter;
    /**
     * Stays null unless the extras carry the "pfi.qslogin.originalIntent" key with a non-null
     * value.
     */
    private Intent originalIntent;
    /**
     * Only readOriginalIntent sets this to true, and nothing shown sets it back to false.
     */
    private boolean quickServiceStart = false;
    /**
     * Each activity instance creates its own three anonymous listeners, and each one's onClick is
     * native.
     */
    private View.OnClickListener fingerprintLoginClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };
    private View.OnClickListener loginWithFingerprintClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };
    private View.OnClickListener loginWithPasswordClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The static access$ methods take an activity and return its dialog controller, dialog, intent
     * or presenter; access$4000 returns nothing.
     */
    static native FingerprintDialogController access$3700(QuickServiceLoginActivity activity);

    static native FingerprintDialog access$3800(QuickServiceLoginActivity activity);

    static native Intent access$3900(QuickServiceLoginActivity activity);

    static native void access$4000(QuickServiceLoginActivity activity);

    static native LoginPresenter access$4100(QuickServiceLoginActivity activity);

    // Keeps the intent that opened this screen and notes whether it came from a quick service start.
    private void readOriginalIntent() {
        // getExtras() returns null for an intent with no extras, so the null check must come
        // before containsKey.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("pfi.qslogin.originalIntent")) {
            // The cast throws ClassCastException if the stored Parcelable is not an Intent. A key
            // mapped to null leaves originalIntent null.
            originalIntent = (Intent) extras.getParcelable("pfi.qslogin.originalIntent");
            Intent intent = originalIntent;
            if (intent != null) {
                Bundle originalExtras = intent.getExtras();
                // Only the key's presence is tested, not its value. For example, extras holding
                // intentKeyQuickServiceStart=false still set quickServiceStart to true.
                if (originalExtras != null && originalExtras.containsKey("intentKeyQuickServiceStart")) {
                    quickServiceStart = true;
                }
            }
        }
    }

    // Shows the fingerprint login when a fingerprint secret is stored, otherwise the password login.
    private void updateLoginLayout() {
        // The two branches make the layouts mutually exclusive. GONE rather than INVISIBLE means
        // the hidden layout takes no space. For example, when a(...) returns true the fingerprint
        // layout shows and the password layout collapses.
        if (accessManager.a("pf.finger.secret.name")) {
            loginFingerprintLayout.setVisibility(View.VISIBLE);
            loginPasswordLayout.setVisibility(View.GONE);
        } else {
            loginFingerprintLayout.setVisibility(View.GONE);
            loginPasswordLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public native int b();

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native String i();

    @Override
    public native void a(AppComponent component);

    @Override
    public native NavigationSection j();

    @Override
    public void d() {
        // super.d() runs before the local objects are built, so anything the base class sets up
        // there is ready first.
        super.d();
        // Each call to d() creates a fresh CancellationSignal inside a new dialog, replacing any
        // earlier pair.
        cancelSignal = new FingerprintDialog(this, new CancellationSignal());
        cancellationHelper = new FormValidator(this);
        // The LoginPresenter constructor also injects its own error reporter through the app
        // component.
        loginPresenter = new LoginPresenter(this, appConfig, accountPrefs, homeNavigator);
        // The controller takes the presenter and dialog built just above, so these three lines
        // must stay in this order.
        fingerprintPresenter = new FingerprintDialogController(this, fingerprintPrefs, accessManager, loginPresenter, appConfig, serviceD, homeNavigator, dataStore, cancelSignal);
    }

    @Override
    public native FilterOptions k();

    @Override
    public native void onBackPressed();

    @Override
    public native void c();

    @Override
    public native int h_();
}
