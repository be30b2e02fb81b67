/*
 * Settings screen for the fingerprint option. Dagger fills a FingerprintPresenter,
 * FingerprintAuthenticator and ConnectionMonitor, and the ViewBinding class fills four views. Most
 * behaviour, including the click handlers named in layouts, runs natively. The one Java method,
 * syncFingerprintSecret, queries the authenticator about the secret named pf.finger.secret.name
 * and resets it only under two conditions.
 */
package ch.zendevik.android.ui.fingerprint;

import android.view.MenuItem;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.security.FingerprintAuthenticator;

import javax.inject.Inject;

public class FingerprintConfigurationActivity extends AbstractQuickServiceActivity implements ActivityMarker {

    private static final String TAG17 = "FingerprintConfigurationActivity";

    /**
     * Dagger fills these three fields through FingerprintConfigurationActivityMembersInjector,
     * whose overloads take exactly these types. They are null until injection has run, so
     * syncFingerprintSecret must not be called before then.
     */
    @Inject
    FingerprintPresenter presenter;
    @Inject
    FingerprintAuthenticator keyStore;
    @Inject
    ConnectionMonitor tracker;

    /**
     * Assigned directly by the constructor of FingerprintConfigurationActivity_ViewBinding, which
     * is why these fields cannot be private.
     */
    @BindView(R.id.fingerprint_description)
    TextView fingerprintDescription;
    @BindView(R.id.fingerprint_enable_switch)
    Switch fingerprintEnableSwitch;
    @BindView(R.id.fingerprint_enable_container)
    View fingerprintEnableContainer;
    @BindView(R.id.fingerprint_open_settings)
    TextView fingerprintOpenSettings;

    /**
     * Created during instance initialization, before any constructor body runs, so one listener
     * object serves the whole activity.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
        
    };

    /**
     * Raw anonymous Computation stored in a field typed Computation<Void, Void>, with one instance
     * per activity. access$3700 returns a Computation for a given activity.
     */
    private com.albedor.android.girders.core.concurrent.listenable.Computation<Void, Void> callback = new com.albedor.android.girders.core.concurrent.listenable.Computation() {
        static {
            System.loadLibrary("mfjava");
        }

        public native Void a(Void nothing);
        @Override
        public native Object compute(Object object);
    };

    static {
        System.loadLibrary("mfjava");
    }

    static native com.albedor.android.girders.core.concurrent.listenable.Computation access$3700(FingerprintConfigurationActivity activity);
    static native String access$3800();

    @Override
    public native void a(AppComponent component);
    @Override
    public native int b();
    @Override
    public native void c();
    private native void m();

    /**
     * Must run after injection, since it reads keyStore and tracker. Each boolean below queries
     * keyStore again, so c() and a(name) can be called twice and must answer the same way each
     * time.
     */
    public void syncFingerprintSecret() {
        // Short-circuits: when c() is true, a(name) is not called for this flag.
        boolean needsCleanup = !keyStore.c() && keyStore.a("pf.finger.secret.name");
        // When c() is true, d() is called next, and a(name) is called only if d() is true.
        boolean needsUpdate = keyStore.c() && keyStore.d() && keyStore.a("pf.finger.secret.name");
        
        // The branch runs when a(name) is true and either c() is false or d() is true. For
        // example, c() true with d() false skips everything, while c() false with a(name) true
        // enters.
        if (needsCleanup || needsUpdate) {
            // b() comes before the a(name, listener) call, and both come before tracker.a. Each
            // pass creates a new anonymous cancel listener.
            keyStore.b();
            keyStore.a("pf.finger.secret.name", new androidx.core.os.CancellationSignal.OnCancelListener() {
                static {
                    System.loadLibrary("mfjava");
                }

                @Override
                public native void onCancel();
                
            });
            // Reached only inside the branch, so tracker hears nothing when neither condition
            // holds.
            tracker.a("2");
        }
    }

    @Override
    public native int h_();
    @Override
    public native String i();
    @Override
    public native FilterOptions k();
    /**
     * Public, void and taking a View, which is the signature Android needs for click handlers
     * declared in layout XML.
     */
    public native void onFAQClick(View view);
    public native void onOpenSettingsClick(View view);
    public native void onMoreInformationClick(View view);
    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
