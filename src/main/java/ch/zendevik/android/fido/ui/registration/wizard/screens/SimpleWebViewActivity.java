/*
 * Activity that shows a web page in an AmsWebView with a progress view, a toolbar title and a
 * cancel button. createIntent takes a title and URL for launching it, and onCreate, the page
 * callbacks and the other overrides are native. initViews holds the only Java logic: it binds the
 * decor view, finds the views, wires cancel to finish and resizes for the keyboard.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.android.core.util.ViewBinder;

public class SimpleWebViewActivity extends ZendeVikBaseActivity {
    private AmsWebView webView;
    private View progressView;

    static {
        System.loadLibrary("mfjava");
    }

    public static native Intent createIntent(Context context, String title, String url);
    @Override
    public native void onCreate(Bundle savedInstanceState);
    /**
     * Must run after a layout containing these ids is the content view; otherwise findViewById
     * returns null and the setText call on the title throws.
     */
    private void initViews() {
        ViewBinder.bind(getWindow().getDecorView());
        webView = findViewById(R.id.web_view);
        progressView = findViewById(R.id.webview_progress);
        // Cancel just finishes the activity, setting no result first.
        findViewById(R.id.toolbar_cancel).setOnClickListener(view -> this.finish());
        ((TextView)findViewById(R.id.toolbar_title)).setText(i());
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so page input fields are
        // not hidden behind it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    @Override
    public native NavigationSection j();
    @Override
    public native FilterOptions k();
    /**
     * Receives page start, page finish and load error events from the web view; all three handlers
     * are native.
     */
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
    @Override
    public native void a(AppComponent appComponent);

    @Override
    public native void c();

    public native void resumeDelegates();

    @Override
    public native String i();
}
