/*
 * Activity that hosts an AmsWebView and wires a page listener into it. When called,
 * showLoginFragment finds the web view and builds an AmsWebViewConfig that passes null for every
 * contract except pageListener. It hands that config to configure, then looks up the close and
 * reload buttons and reads the showHud extra. The lifecycle, the page listener callbacks, the two
 * dialog listeners and the access$ accessors are native and come from the mfjava library loaded in
 * the static block.
 */
package ch.zendevik.android.efinancelib;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.AmsWebViewConfig;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.efinancelib.ams.action.contract.SessionView;
import ch.zendevik.android.efinancelib.ams.action.contract.UrlResultListener;

public class PFExternContentWebViewActivity extends BaseActivity {
    private AmsWebView webView;
    private Button closeButton;
    private Button reloadButton;
    /**
     * Defaults to false and stays false when the activity has no starting intent; otherwise it
     * takes the intent's showHud extra.
     */
    private boolean showHud = false;

    /**
     * Handed to the config builder in showLoginFragment; all three of its callbacks are native.
     */
    private PageListener pageListener = new PageListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void pageStarted(final String url);

        @Override
        public native void pageFinished(final String url);

        @Override
        public native void onReceivedError();
    };

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Static accessors that take an activity instance and return either a dialog listener or its
     * web view, each implemented natively.
     */
    static native DialogInterface.OnClickListener access$3700(PFExternContentWebViewActivity activity);

    static native DialogInterface.OnClickListener access$3800(PFExternContentWebViewActivity activity);

    static native AmsWebView access$3900(PFExternContentWebViewActivity activity);

    @SuppressLint("SetJavaScriptEnabled")
    private void showLoginFragment() {
        // Requires the content view to contain R.id.webview; otherwise webView is null and the
        // configure call below throws.
        webView = findViewById(R.id.webview);

        // The builder setters are all named a and overloaded by argument type, so each null is
        // cast to pick its overload; only the PageListener slot gets a real object.
        final AmsWebViewConfig amsWebViewConfig = new AmsWebViewConfig.Builder()
                .a((PageControl) null)
                .a((ItemsEditor) null)
                .a(pageListener)
                .a((UrlResultListener) null)
                .a((SessionView) null)
                .build();
        // Replaces the client installed by the AmsWebView constructors and registers the
        // JavaScript bridge, so pages loaded before this call use the default client from init.
        webView.configure(amsWebViewConfig);

        closeButton = findViewById(R.id.close_btn);
        reloadButton = findViewById(R.id.reload_btn);

        final Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields false, so the close button call below gets its default.
            showHud = intent.getBooleanExtra("showHud", false);
            // Calls the inherited native a(View, boolean) from BaseActivity, not this class's
            // a(boolean), passing the close button and the flag.
            a(closeButton, showHud);
        }
    }

    @Override
    public native void onCreate(final Bundle savedInstanceState);

    protected final native void a(boolean showHud);

    /**
     * Both dialog listeners are created once per activity instance; their onClick bodies are
     * native.
     */
    private DialogInterface.OnClickListener closeListener = new DialogInterface.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(DialogInterface dialog, int which);
    };

    private DialogInterface.OnClickListener reloadListener = new DialogInterface.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(DialogInterface dialog, int which);
    };

    private native void h();

    private native void i();

    private native void a(String url);

    private native String b(String url);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public native void d();
}
