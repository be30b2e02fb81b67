/*
 * An activity with two asynchronous paths written in Java. loadTransaction shows the progress
 * view, submits a Callable to the object returned by ExecutorHelper.a() and attaches a
 * FutureCallback for the outcome. startLogin starts a LoginController with a default LoginConfig
 * and a LoginCallback. The Callable body, every callback, onCreate and dependency binding are
 * native methods, and each class involved loads mfjava when it is initialized.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.os.Bundle;
import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.auth2.RequestFactory;
import ch.zendevik.android.auth2.StringPair;
import ch.zendevik.android.efinancelib.util.ExecutorHelper;
import ch.zendevik.android.elibrary.login.controller.LoginCallback;
import ch.zendevik.android.elibrary.login.controller.LoginConfig;
import ch.zendevik.android.elibrary.login.controller.LoginController;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.ui.elibrary.SimplifiedBaseActivity;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class TwintAuthorizationActivity extends SimplifiedBaseActivity {

    private static final String TAG = "TwintAuthorizationActivity";
    /**
     * This view must be non-null before loadTransaction is called, otherwise setVisibility throws
     * NullPointerException.
     */
    private View progressView;

    @Inject
    FidoUserSession authManager;

    @Inject
    RequestFactory transactionService;

    @Inject
    WalletPresenter cardRepository;

    static {
        System.loadLibrary("mfjava");
    }

    static native View access$3700(TwintAuthorizationActivity activity);

    static native String access$3800();

    private native void a(StringPair response);

    static native void access$3900(TwintAuthorizationActivity activity, StringPair response);

    static native void access$4000(TwintAuthorizationActivity activity, String orderId, String amount,
            String currency, String createdAt, String caller);

    /**
     * The progress view is shown synchronously on the calling thread before any background work is
     * submitted. Nothing in this method hides it again.
     */
    private void loadTransaction(String orderId, String amount, String currency, String createdAt, String caller) {
        this.progressView.setVisibility(View.VISIBLE);
        // The FutureCallback is attached to the value that submit returns, so it receives either
        // the Callable's result or the failure it threw. call returns Object, which is why
        // onSuccess takes Object while a separate a(StringPair) overload exists.
        ExecutorHelper.a().submit(new Callable() {
            static {
                System.loadLibrary("mfjava");
            }

            public native StringPair a();

            @Override
            public native Object call();
        }).addCallback(new FutureCallback() {
            static {
                System.loadLibrary("mfjava");
            }

            public native void a(StringPair response);

            @Override
            public native void onFailure(Throwable throwable);

            @Override
            public native void onSuccess(Object result);
        });
    }

    private native void b();

    static native void access$4100(TwintAuthorizationActivity activity);

    static native void access$4200(TwintAuthorizationActivity activity, String orderId, String amount,
            String currency, String createdAt, String caller);

    private void startLogin(String orderId, String amount, String currency, String createdAt, String caller) {
        // No builder setter is called, so the config carries only the builder's defaults.
        LoginConfig config = new LoginConfig.LoginConfigBuilder().build();
        // The controller is started as soon as it is constructed. The login outcome comes back
        // only through onCancelled or onSuccess on this callback.
        new LoginController(this, config, new LoginCallback() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onCancelled();

            @Override
            public native void onSuccess(String result);
        }).start();
    }

    static native void access$4300(TwintAuthorizationActivity activity);

    private native boolean c();

    private native void d();

    private native void e();

    @Override
    public native void bindActivity(AppComponent appComponent);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
