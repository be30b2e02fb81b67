/*
 * Holds five collaborators for a fingerprint flow, filled by field injection from the app
 * component while the constructor runs, plus a slot for a computation; every other method is
 * native, and the listener and callback classes in this package keep a reference to this
 * presenter.
 */
package ch.zendevik.android.ui.fingerprint;

import android.app.Activity;

import ch.zendevik.android.App;
import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.core.security.FingerprintAuthenticator;
import ch.zendevik.core.settings.LocaleSettings;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.android.inject2.LoginManager;
import com.albedor.android.girders.core.concurrent.listenable.Computation;

import javax.inject.Inject;

public final class FingerprintPresenter {

    private static final String TAG = "d";

    @Inject
    ConnectionMonitor fingerprintRepository;

    @Inject
    ErrorReporter sessionStore;

    @Inject
    FingerprintAuthenticator preferences;

    @Inject
    LoginManager settingsStore;

    @Inject
    LocaleSettings authManager;

    private Computation<Void, Void> loginTask;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public FingerprintPresenter() {
        // Injection happens inside the constructor, so the five @Inject fields are set before any
        // native method can use them; App.getInstance() and its component must already exist when
        // a presenter is built.
        App.getInstance().getAppComponent().injectFingerprintPresenter(this);
    }

    static native void access$3700(FingerprintPresenter presenter, Activity activity);

    static native String access$3800();

    public native void a(Activity activity);

    native void a();



    native void a(final Activity activity, final boolean requestScan, final Computation task);



    private native LocaleSettings.ScannerCallback c(Activity activity);



    native void a(String message);



    private native void b(final Activity activity);
}
