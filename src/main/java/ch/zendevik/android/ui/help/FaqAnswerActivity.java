/*
 * Shows an FAQ answer in an AmsWebView and has a FaqLoader injected for content; page events reach
 * a native PageListener, and the lifecycle hooks, key handling and the private String-returning h
 * are native.
 */
package ch.zendevik.android.ui.help;

import android.os.Bundle;
import android.view.KeyEvent;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.service.faq.FaqLoader;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import javax.inject.Inject;

public class FaqAnswerActivity extends ZendeVikBaseActivity {

    /**
     * Package-private rather than private, so other code in this package can reach it.
     */
    AmsWebView webView;

    private PageListener webViewClient = new PageListener() {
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

    @Inject
    FaqLoader contentService;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native int b();

    @Override
    public native void a(AppComponent component);

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native void c();

    @Override
    public native void d();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    /**
     * Returning true from onKeyDown tells Android the key was consumed, and false passes it on to
     * default handling such as Back.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    private native String h();

}
