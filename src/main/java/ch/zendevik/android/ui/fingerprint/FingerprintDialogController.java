/*
 * ActivityDelegate that manages a fingerprint dialog for one activity. Every collaborator except
 * the ErrorReporter arrives through the constructor; the ErrorReporter is a Dagger field filled
 * through FingerprintDialogControllerMembersInjector. The logic runs natively. The numbered
 * classes in this package keep a reference to the controller: the CryptoCallback $1, the
 * cancellation listeners $2 to $4, and the click listeners $5 and $6. They reach its parts through
 * the static access$ methods.
 */
package ch.zendevik.android.ui.fingerprint;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import javax.inject.Inject;

import ch.zendevik.android.dialog.FingerprintDialog;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.android.ui.login.LoginPresenter;
import ch.zendevik.core.ActivityDelegate;
import ch.zendevik.core.security.FingerprintAuthenticator;
import ch.zendevik.core.events.ErrorReporter;

public class FingerprintDialogController extends ActivityDelegate {

    private static final String TAG = "b";
    /**
     * One Handler shared by all instances, created in the static block; access$4400 returns a
     * Handler to the helper classes.
     */
    private static Handler handler;

    /**
     * Filled by Dagger after construction, so it is still null inside the constructor.
     */
    @Inject
    ErrorReporter errorReporter;

    private FingerprintPresenter presenter;
    private FingerprintAuthenticator keyStore;
    private LoginPresenter loginNavigator;
    private LoginManager session;
    private ConnectionMonitor tracker;
    private AppParameterManager homeNavigator;
    private SessionState account;
    /**
     * Not assigned by the constructor, so it starts null.
     */
    private Dialog dialog;
    private FingerprintDialog biometricHelper;

    static {
        System.loadLibrary("mfjava");
        // The no-argument Handler binds to the Looper of whichever thread first initializes this
        // class. That thread must have a Looper, as the main thread does, or class initialization
        // fails with a RuntimeException.
        handler = new Handler();
    }

    /**
     * Stores each collaborator as given, without null checks; super(activity) must come first, as
     * Java requires.
     */
    public FingerprintDialogController(Activity activity, FingerprintPresenter presenter, FingerprintAuthenticator keyStore, LoginPresenter loginNavigator, LoginManager session, ConnectionMonitor tracker, AppParameterManager homeNavigator, SessionState account, FingerprintDialog biometricHelper) {
        super(activity);

        this.presenter = presenter;
        this.keyStore = keyStore;
        this.loginNavigator = loginNavigator;
        this.session = session;
        this.tracker = tracker;
        this.homeNavigator = homeNavigator;
        this.account = account;
        this.biometricHelper = biometricHelper;
    }

    /**
     * Static, natively implemented accessors. Their return types mirror the loginNavigator,
     * biometricHelper, keyStore and presenter fields, access$4300 returns a String, and the first
     * two return nothing.
     */
    static native void access$3700(FingerprintDialogController controller);
    static native void access$3800(FingerprintDialogController controller);
    static native LoginPresenter access$3900(FingerprintDialogController controller);
    static native FingerprintDialog access$4000(FingerprintDialogController controller);
    static native FingerprintAuthenticator access$4100(FingerprintDialogController controller);
    static native FingerprintPresenter access$4200(FingerprintDialogController controller);
    static native String access$4300();
    static native Handler access$4400();

    @Override
    public native void a();
    public native void a(Activity activity, View.OnClickListener callback);
    @Override
    public native void a(Bundle savedInstanceState);
    @Override
    public native void l_();
    public native void b();
    public native boolean d();
    public native boolean e();
    private native void h();
    private native void a(String error);
    private native void i();
    private native void j();
    private native boolean k();
}
