/*
 * Shows generated HTML in an AmsWebView: loadPage gives the native a a fresh local builder and a
 * fresh htmlBuilder to fill, then loads the local builder's text as text/html with the
 * CharsetNames encoding and empty base and history URLs. Page events go to the native PageListener
 * below, and the lifecycle and menu hooks are native as well.
 */
package ch.zendevik.android.ui.help;

import android.os.Bundle;
import android.view.MenuItem;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.util.CharsetNames;

public class ConfigurationActivity extends ZendeVikBaseActivity {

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

    private AmsWebView webView;

    /**
     * Replaced on every loadPage call, so it holds only what the latest native fill wrote.
     */
    private StringBuilder htmlBuilder = new StringBuilder();

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void c();

    @Override
    public native void d();

    @Override
    public native int b();

    @Override
    public native void a(AppComponent component);

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    private void loadPage() {
        StringBuilder builder = new StringBuilder();
        // A new builder before the fill keeps text from an earlier load out of this one.
        htmlBuilder = new StringBuilder();
        a(builder, htmlBuilder);
        webView.loadDataWithBaseURL("", builder.toString(), "text/html", CharsetNames.ENCODING, "");
    }

    private static native String a(String filename);

    private native void a(StringBuilder html, StringBuilder test);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
