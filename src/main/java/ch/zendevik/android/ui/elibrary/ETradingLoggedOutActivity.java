/*
 * Hosts the logged-out trading screen, which embeds a Mivetix fragment and keeps a registration
 * helper. Every method is native, including creation, fragment setup, main content loading,
 * switching to login and the navigation config; the Java side only declares fields and loads the
 * mfjava library.
 */
package ch.zendevik.android.ui.elibrary;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.elibrary.mivetix.MivetixLoginHandler;
import ch.zendevik.android.fido.ui.terms.FidoRegistrationHelper;

import javax.inject.Inject;

public final class ETradingLoggedOutActivity extends ELibraryBaseActivity {

    /**
     * Hides the same-named field in ELibraryBaseActivity, so the two are separate fields.
     */
    @Inject
    LoginController2 efStateMachine;
    private MivetixLoginHandler mSQCallbacks;

    /**
     * Created with the activity instance, before onCreate runs.
     */
    private FidoRegistrationHelper fidoRegistrationTeaserHelper = new FidoRegistrationHelper();

    static {
        System.loadLibrary("mfjava");
    }

    public static native void start(Activity activity);

    public static native void start(Activity activity, Bundle bundle);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    private native void initializeMivetixFragment();

    @Override
    public native void bindActivity(AppComponent appComponent);

    public native void loadMainContent();

    @Override
    protected native void onResumeFragments();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    public native void switchToLogin();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native LoginController2.LoginState getEFStateUi();

    @Override
    public native ELibNavigationConfig getNavigationConfig();
}
