/*
 * WebView subclass that turns on JavaScript, DOM storage and a default client in each of its three
 * constructors, then lets callers swap in a configured client and a JavaScript bridge. configure
 * rebuilds the AmsWebViewClient from the config's listeners and registers a WebBridge under the
 * name mapps. Before configure runs, the bridge toggles do nothing and executeOnPageFinished goes
 * to the default client.
 */
package ch.zendevik.android.efinancelib.ams;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import ch.zendevik.android.efinancelib.ams.bridge.WebBridge;

/**
 * @exclude
 */
public class AmsWebView extends WebView {

    private static final String LOG_TAG = AmsWebView.class.getSimpleName();

    private static final int DEFAULT_FONT_SIZE = 14;
    /**
     * Name under which the bridge object is exposed to page scripts as a global.
     */
    private static final String JS_CALLER_WINDOW = "mapps";

    private AmsWebViewClient amsWebViewClient;
    /**
     * Null until configure runs, which is why the bridge toggles check for it.
     */
    private WebBridge javascriptEventInterceptor;

    public AmsWebView(final Context context) {
        super(context);
        init();
    }

    public AmsWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AmsWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // Default client with no listeners, so a view used before configure still has one.
        amsWebViewClient = new AmsWebViewClient();
        setWebViewClient(amsWebViewClient);

        // Console messages from pages go to a native handler.
        setWebChromeClient(new WebChromeClient() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native boolean onConsoleMessage(ConsoleMessage consoleMessage);
        });

        getSettings().setJavaScriptEnabled(true);
        // Lets scripts open windows without a user gesture.
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setDatabaseEnabled(true);

        // Masking FLAG_DEBUGGABLE out of the application flags limits remote debugging to
        // debuggable builds; the setting is static, so it covers every WebView in the process.
        if (0 != (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    public void configure(AmsWebViewConfig amsWebViewConfig) {
        // Replaces the default client; c() is read both here and for the bridge below, so the same
        // PageControl value reaches both.
        amsWebViewClient =
                new AmsWebViewClient(amsWebViewConfig.a(), amsWebViewConfig.c(),
                        amsWebViewConfig.b(), amsWebViewConfig.f());
        setWebViewClient(amsWebViewClient);
        // Clears any bridge left by an earlier configure call before the new one is added under
        // the same name.
        removeJavascriptInterface(JS_CALLER_WINDOW);
        javascriptEventInterceptor =
                new WebBridge(amsWebViewConfig.e(), amsWebViewConfig.d(), amsWebViewConfig.c(),
                        this.getContext());
        addJavascriptInterface(javascriptEventInterceptor, JS_CALLER_WINDOW);


        getSettings().setBuiltInZoomControls(false);
        getSettings().setSupportZoom(false);
        getSettings().setDefaultFontSize(DEFAULT_FONT_SIZE);
        getSettings().setDefaultFixedFontSize(DEFAULT_FONT_SIZE);

        // Switches from the LOAD_DEFAULT set in init to preferring cached content, even expired
        // entries, and uses the network only when nothing is cached.
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    /**
     * Independent of configure; DOM storage and database repeat what init already set, and only
     * form data saving is new.
     */
    public void configureAdditionalSettings() {
        getSettings().setSaveFormData(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
    }

    public void disableBridgeCalls() {
        // No-op before configure, since the bridge is only created there.
        if (javascriptEventInterceptor == null) {
            return;
        }
        javascriptEventInterceptor.b();
    }

    public void enableBridgeCalls() {
        if (javascriptEventInterceptor == null) {
            return;
        }
        javascriptEventInterceptor.a();
    }

    /**
     * Delegates to whichever client is current: the default one from init, or the one from the
     * latest configure.
     */
    public void executeOnPageFinished(final Runnable runnable) {
        amsWebViewClient.executeOnPageFinished(runnable);
    }
}
