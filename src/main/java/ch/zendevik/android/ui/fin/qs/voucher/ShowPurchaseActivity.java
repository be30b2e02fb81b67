/*
 * Quick-service screen that hosts an AmsWebView, which ShowPurchaseActivity_ViewBinding binds.
 * webViewListener, an anonymous PageListener, relays the web view's error, page-started and
 * page-finished events to native handlers. ShowPurchaseActivity$2 keeps this activity in val$a for
 * its future callbacks. Lifecycle, menu and back handling are native.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.os.Bundle;
import android.view.MenuItem;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;

public class ShowPurchaseActivity extends AbstractQuickServiceActivity implements ActivityMarker {

    /**
     * Injected collaborators; go by declared type: purchaseService is a LoginManager, urlProvider
     * a VoucherTermsLoader and tracker a SessionState.
     */
    @Inject
    LoginManager purchaseService;

    @Inject
    VoucherTermsLoader urlProvider;

    @Inject
    ErrorReporter sessionManager4;

    @Inject
    SessionState tracker;

    /**
     * No Java code here assigns it, so it is null until native code sets it.
     */
    private String pageUrl;

    @BindView(R.id.web_view)
    AmsWebView webView;

    /**
     * A field initializer, so the listener exists as soon as the instance is constructed, before
     * a(Bundle) or any other method runs.
     */
    private PageListener webViewListener = new PageListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onReceivedError();

        @Override
        public native void pageFinished(String url);

        @Override
        public native void pageStarted(String url);
    };

    static {
        System.loadLibrary("mfjava");
    }

    static native String access$3700(ShowPurchaseActivity activity);

    static native void access$3800(ShowPurchaseActivity activity, Throwable error);

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(AppComponent component);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public native void d();

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    @Override
    public native void onBackPressed();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
