/*
 * Screen that extends ZendeVikBaseActivity directly rather than AbstractRegistrationActivity, so
 * it declares no step or flow counters. It holds an AmsWebView and a PageListener for that view's
 * page events, and all of its overrides are native.
 */
package ch.zendevik.android.ui.registration;

import android.os.Bundle;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

public class RegistrationSubscriberConditionsActivity extends ZendeVikBaseActivity {

    /**
     * Not bound or injected here, so it is null until a native method assigns it.
     */
    private AmsWebView webView;
    /**
     * Created in a field initializer, so each activity instance gets its own listener that
     * captures that instance; the page-started, page-finished and error callbacks are all native.
     */
    private PageListener webViewListener = new PageListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void pageStarted(String url);

        @Override
        public native void pageFinished(String url);

        @Override
        public native void onReceivedError();
    };

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    @Override
    public native void a(final AppComponent appComponent);

    @Override
    public native void d();

    @Override
    public native void c();

    @Override
    public native void a(final Bundle savedInstanceState);

    @Override
    public native int b();
}
