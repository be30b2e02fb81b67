/*
 * Activity whose state is a bound message TextView, a FidoRegistrationService and two
 * Dagger-injected helpers, a DeviceEligibilityChecker and an EventTracker, which
 * PushLoginActivityInjector sets. PushLoginActivity_ViewBinding fills the text view from the
 * layout.
 */
package ch.zendevik.android.fido.ui.push;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;

/**
 * Activity for a push login, showing the notification message.
 */
public class PushLoginActivity extends ZendeVikBaseActivity {

    private static final String TAG = "PushLoginActivity";

    /**
     * Package-private for Dagger field injection; PushLoginActivityInjector has one static
     * overload for this field and one for eventTracker.
     */
    @Inject
    DeviceEligibilityChecker termsManager;

    @Inject
    EventTracker eventTracker;

    @BindView(R.id.notification_msg_text_view)
    TextView messageTextView;

    private FidoRegistrationService service;

    // Method bodies are implemented in the native library
    static {
        System.loadLibrary("mfjava");
    }

    static native void access$3700(PushLoginActivity activity, Throwable error);

    private native void b(Throwable error);

    static native String access$3800();

    private native String h();

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(AppComponent component);

    public native void a(String message);

    @Override
    public native void d();

    @Override
    public native int b();

    @Override
    public native void onBackPressed();


    @Override
    protected native void onDestroy();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();
}
