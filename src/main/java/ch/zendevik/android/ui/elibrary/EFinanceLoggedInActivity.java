/*
 * Hosts a logged-in screen built around an AmsWebView, with side drawers, an error panel with a
 * retry action, and a progress bar. Nearly all behaviour runs in native methods from the mfjava
 * library: lifecycle callbacks, web view setup, cookies, reload, error display and view switching.
 * Each anonymous listener class has its own static block loading that library, because its native
 * callbacks belong to a separate class. The only Java logic, setupSideNavigation, attaches a
 * drawer toggle to the inherited drawer layout and toolbar. It then hands the drawer layout, the
 * web view and the drawer-hiding listener to the navigation component.
 */
package ch.zendevik.android.ui.elibrary;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.efinancelib.ams.action.contract.UrlResultListener;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ui.elibrary.component.EFinanceLoggedInNavigation;

import java.net.URL;

import javax.inject.Inject;

public final class EFinanceLoggedInActivity extends ELibraryBaseActivity {
    private static final String LOG_TAG = "EFinanceLoggedInActivity";
    /**
     * The session and state machine fields are filled by injection rather than created here; this
     * efStateMachine hides the same-named field in ELibraryBaseActivity, so the two are separate
     * fields.
     */
    @Inject
    FidoUserSession authenticationManager;
    @Inject
    LoginController2 efStateMachine;
    /**
     * View references are all unset until native setup code assigns them; setupSideNavigation
     * reads amsWebView, so a null value there reaches the navigation component unchanged.
     */
    private AmsWebView amsWebView;
    private EFinanceLoggedInNavigation navigationComponent;
    private ActionBarDrawerToggle drawerToggle;
    private TextView errorTextView;
    private View errorHolderView;
    private View progressBar;
    /**
     * Callbacks for the negative dialog button; the handler body is native.
     */
    private DialogInterface.OnClickListener negativeOnClickListener = new DialogInterface.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(DialogInterface dialog, int which);
    };
    /**
     * Click handler for the retry control of the error panel; the body is native.
     */
    private View.OnClickListener onRetryClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };
    /**
     * Package-visible listener passed into EFinanceLoggedInNavigation in setupSideNavigation; its
     * hide and show bodies are native.
     */
    hideSideDrawers hideSideDrawersListener = new hideSideDrawers() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void hide();

        @Override
        public native void show();
    };
    /**
     * Receives page start and finish events with the page string, plus load errors, from the web
     * view layer; all three bodies are native.
     */
    private PageListener urlLoadingListener = new PageListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void pageStarted(String str);

        @Override
        public native void pageFinished(String str);

        @Override
        public native void onReceivedError();
    };
    /**
     * Receives a success or failure result for a given URL; both outcomes are handled natively.
     */
    private UrlResultListener sslPinningListener = new UrlResultListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onSuccess(URL url);

        @Override
        public native void onFailure(URL url);
    };
    private DialogInterface.OnClickListener positiveOnClickListener = new DialogInterface.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(DialogInterface dialog, int which);
    };

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Two start overloads, one without and one with a Bundle, both native.
     */
    public static native void start(Activity activity);

    public static native void start(Activity activity, Bundle bundle);

    /**
     * drawerLayout and toolbar are inherited from ELibraryBaseActivity and must already be
     * assigned, or addDrawerListener below throws on a null layout.
     */
    private void setupSideNavigation() {
        // The app name string is passed as both the open and the close accessibility description.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState aligns the toggle indicator with the drawer's current open or closed state
        // right after the listener is attached.
        drawerToggle.syncState();
        // The navigation component receives the same drawer layout the toggle listens to, so both
        // react to one drawer.
        navigationComponent = new EFinanceLoggedInNavigation(drawerLayout, amsWebView, hideSideDrawersListener);
    }

    private native void setupWebView();

    private native void initViews();

    @Override
    public native void onCreate(Bundle bundle);

    private native void setupCookies();

    private native void loadWebView();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    protected native void onActivityResult(int i, int i2, Intent intent);

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    public native void bindActivity(AppComponent appComponent);

    protected native void reloadWebView();

    @Override
    public native LoginController2.LoginState getEFStateUi();

    @Override
    public native ELibNavigationConfig getNavigationConfig();

    private native void showErrorWithRetry(String errorString);

    private native void switchView(boolean showContentView);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * Two-method callback implemented by hideSideDrawersListener above.
     */
    public interface hideSideDrawers {
        void hide();

        void show();
    }
}
