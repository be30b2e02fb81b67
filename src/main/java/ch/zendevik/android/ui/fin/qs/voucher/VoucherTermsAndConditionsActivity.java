/*
 * Activity built around an AmsWebView and a termsText string, extending ZendeVikBaseActivity. It
 * takes a LoginManager, a VoucherTermsLoader, an ErrorReporter and a SessionState by field
 * injection. An anonymous PageListener passes the web view's start, finish and error events to
 * native handlers. Nearly every method is native, including those overriding the base activity's
 * hooks, and the static access$ methods return the web view and a String or forward a Throwable
 * and a flag.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.os.Bundle;
import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;

public class VoucherTermsAndConditionsActivity extends ZendeVikBaseActivity implements ActivityMarker
{
    private static final String TAG = "VoucherTermsAndConditionsActivity";

    @Inject
    LoginManager termsService;
    @Inject
    VoucherTermsLoader termsLoader;
    @Inject
    ErrorReporter session;
    @Inject
    SessionState voucherState;

    private String termsText;
    private AmsWebView webView;
    /**
     * Created as the instance is built, before any constructor body runs, so the listener exists
     * as soon as the activity does. Its own static block loads the native library for the
     * anonymous class.
     */
    private PageListener webViewListener = new PageListener()
    {
        static
        {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onReceivedError();

        @Override
        public native void pageFinished(String url);

        @Override
        public native void pageStarted(String url);
    };

    // method bodies are implemented in the native library
    static
    {
        System.loadLibrary("mfjava");
    }

    static native String access$3700(VoucherTermsAndConditionsActivity activity);

    static native void access$3800(VoucherTermsAndConditionsActivity activity, Throwable error);

    static native void access$3900(VoucherTermsAndConditionsActivity activity, boolean flag);

    private native void a(boolean flag);

    static native AmsWebView access$4000(VoucherTermsAndConditionsActivity activity);

    private native void c(boolean flag);

    static native String access$4100();

    @Override
    public native void a(Bundle bundle);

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
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    /**
     * A public void method with a single View parameter, the signature Android needs to bind it
     * from a layout onClick attribute; the body is native.
     */
    public native void onAcceptClick(View view);

    /**
     * Has the same public void (View) signature as onAcceptClick, so it can be bound from a layout
     * in the same way.
     */
    public native void onCancelClick(View view);
}
