/*
 * Hosts a logged-in screen driven by the Mivetix framework, including a contract selection step
 * started for a result. Only onActivityResult is written in Java: a matching request code with
 * RESULT_OK tells Mivetix to show the account overview. Lifecycle, back, configuration, menu and
 * Mivetix setup methods run natively, as do three static lambda bodies that take the activity as
 * their first argument.
 */
package ch.zendevik.android.ui.elibrary;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.elibrary.mivetix.MivetixLoginHandler;

import com.mivetix.android.framework.Mivetix;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ETradingLoggedInActivity extends ELibraryBaseActivity {
    private static final String LOG_TAG = "ETradingLoggedInActivity";
    /**
     * onActivityResult reacts only to results carrying this request code.
     */
    private static final int SELECT_SQ_CONTRACT_REQUEST_CODE = 3625;

    @Inject
    FidoUserSession authenticationManager;
    /**
     * Hides the same-named field in ELibraryBaseActivity, so the two are separate fields.
     */
    @Inject
    LoginController2 efStateMachine;

    private MivetixLoginHandler miveTixCallbacks;

    static {
        System.loadLibrary("mfjava");
    }

    public static native void start(Activity activity);

    public static native void start(Activity activity, Bundle bundle);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Example: requestCode 3625 with RESULT_OK shows the account overview; 3625 with
        // RESULT_CANCELED, or any other code, does nothing.
        if (requestCode == SELECT_SQ_CONTRACT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Mivetix.getInstance().displayAccountOverview();
        }
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onBackPressed();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onResume();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    private native void setupMiveTix();

    @Override
    public native void bindActivity(AppComponent appComponent);

    private native void handleSQAction();

    private native void setupSQContractMenu();

    private native void startSQContractsActivity();

    public native void switchToEFinanceLoggedIn();

    @Override
    public native LoginController2.LoginState getEFStateUi();

    @Override
    public native ELibNavigationConfig getNavigationConfig();

    /**
     * Static lambda bodies receive the activity explicitly, one taking a MenuItem and returning a
     * boolean, one taking a Menu.
     */
    public static native boolean _lambda$null$0(ETradingLoggedInActivity eTradingLoggedInActivity, MenuItem item);

    public static native void _lambda$setupSQContractMenu$1(ETradingLoggedInActivity eTradingLoggedInActivity, Menu menu);

    public static native void _lambda$ltl6ffCRtrPlvuv9_a7_f4haWFM(ETradingLoggedInActivity eTradingLoggedInActivity);
}
