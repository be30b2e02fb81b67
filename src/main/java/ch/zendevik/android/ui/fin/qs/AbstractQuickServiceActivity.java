/*
 * Shared base of QuickServiceActivity and VouchersAndTopUpActivity: it receives a SessionState and
 * a LoginManager through package-private @Inject fields, which field injection needs in order to
 * write them, and overrides a(Bundle), c() and j() of ZendeVikBaseActivity with native bodies.
 */
package ch.zendevik.android.ui.fin.qs;

import android.os.Bundle;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import javax.inject.Inject;

public abstract class AbstractQuickServiceActivity extends ZendeVikBaseActivity {

    @Inject
    SessionState quickServiceRepository;

    @Inject
    LoginManager quickServiceComponent;

    // Method bodies are provided by the native library.
    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(Bundle savedState);

    @Override
    public native void c();

    @Override
    public native NavigationSection j();
}
