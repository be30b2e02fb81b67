/*
 * Delegate for login on an activity, built with a login manager, an accounts manager and an app
 * parameter manager. The constructor passes the activity up to ActivityDelegate and then asks the
 * app component to inject the error reporter. Almost all behaviour is native: input handling,
 * loading state, error display, saving state and the static access$ methods. Callers register a
 * LoginListener with a(LoginListener), and that interface is implemented by
 * QuickServiceLoginListener.
 */
package ch.zendevik.android.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ch.zendevik.android.App;
import ch.zendevik.android.R;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.ui.fin.qs.pref.account.AccountsManager;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.core.ActivityDelegate;
import ch.zendevik.core.events.ErrorReporter;

import com.google.common.util.concurrent.FutureCallback;

import javax.inject.Inject;

public class LoginPresenter extends ActivityDelegate {
    private static final String TAG = "a";
    private LoginManager accountLoader;
    private AccountsManager accountPrefs;
    @Inject
    ErrorReporter preferences;
    /**
     * Both boolean flags start false for each new presenter.
     */
    private boolean fingerprintInProgress = false;
    /**
     * The four view ids are per-instance fields set from R resources: the login button, login
     * input, error layout holder and error message.
     */
    private int loginButtonId = R.id.login_button;
    private int loginInputId = R.id.login_input;
    private int errorLayoutId = R.id.error_layout_holder;
    private int errorMessageId = R.id.error_layout_message;
    /**
     * The view fields are null after construction, since the constructor sets none of them.
     */
    private View errorLayout;
    private TextView errorMessage;
    private Button loginButton;
    private EditText loginInput;
    private LoginListener listener;
    private boolean loading = false;
    private AppParameterManager homeNavigator;
    /**
     * An anonymous listener is created for every presenter. Its onClick is native, and its class
     * has its own static block loading the library.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };

    static {
        System.loadLibrary("mfjava");
    }

    public LoginPresenter(Activity activity, LoginManager accountLoader, AccountsManager accountPrefs,
                          AppParameterManager homeNavigator) {
        super(activity);
        this.accountLoader = accountLoader;
        this.accountPrefs = accountPrefs;
        this.homeNavigator = homeNavigator;
        // Injection runs last, so preferences is null while the superclass constructor runs.
        App.getInstance().getAppComponent().injectLoginPresenter(this);
    }

    static native void access$3700(LoginPresenter presenter);

    static native void access$3800(LoginPresenter presenter, Exception ex, String message);

    static native void access$3900(LoginPresenter presenter, String message);

    private native void a(Exception ex, String message);

    private native void a(String message, Exception ex);

    static native void access$4000(LoginPresenter presenter);

    private native void b(String text);

    static native String access$4100();

    private native void f();

    private native void g();

    private static native void h();

    private native void i();

    private native void j();

    private native void k();

    private native void q();

    private native void r();

    private native void s();

    private native void t();

    private native void u();

    private native void v();

    public native void a(LoginListener listener);

    protected native void a(String message);

    /**
     * Takes a username and a raw FutureCallback, the same pair of types that
     * ChainedTransactionDetailCallback stores.
     */
    public native void a(String username, FutureCallback callback);

    public native void a(boolean loading);

    public native void b();

    @Override
    public native void b(Bundle outState);

    @Override
    public native void n_();

    /**
     * Contract a login presenter's listener must meet: two no-argument callbacks plus a(Exception,
     * String).
     */
    public interface LoginListener {

        void a();

        /**
         * The error callback receives both the exception and a message string.
         */
        void a(Exception ex, String message);

        void b();
    }
}
