/*
 * WebViewClient that routes page loading, load errors and SSL errors to native handlers and keeps
 * the listeners it was built with. AmsWebView builds one with no listeners in init and one with
 * listeners in configure. Every override and helper is native, including URL interception and the
 * start of SSL pinning. The fields hold the listeners, an SslPoller, a pending page-finished
 * runnable and a flag.
 */
package ch.zendevik.android.efinancelib.ams;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ch.zendevik.android.efinancelib.ams.action.contract.MessageSink;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.efinancelib.ams.action.contract.UrlResultListener;
import ch.zendevik.android.efinancelib.ams.bridge.payload.AccountFilter;
import ch.zendevik.android.efinancelib.ssl.SslPoller;

/**
 * @exclude
 */
public class AmsWebViewClient extends WebViewClient {

    private static final String LOG_TAG = AmsWebViewClient.class.getSimpleName();

    private PageListener urlLoadingListener;
    private AccountFilter nativeActionsEventExecutor;
    private UrlResultListener sslPinningListener;
    private MessageSink externalBrowserLinkListener;

    /**
     * Not assigned by either constructor; it is reached through the native getSslPoll and
     * access$100.
     */
    private SslPoller sslPoll;
    /**
     * Starts with no runnable, and the page is not yet marked finished.
     */
    private Runnable mOnPageFinishedRunnable = null;
    private boolean pageFinished = false;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Leaves every listener null; AmsWebView uses this form before configure.
     */
    public AmsWebViewClient() {
    }

    AmsWebViewClient(PageListener urlLoadingListener, PageControl nativeActionsListener,
                     UrlResultListener sslPinningListener, MessageSink externalBrowserLinkListener) {

        this.urlLoadingListener = urlLoadingListener;
        // A null PageControl gives a null executor rather than an AccountFilter wrapping null, so
        // handlers must allow for that null.
        this.nativeActionsEventExecutor = null != nativeActionsListener ? new AccountFilter(nativeActionsListener) : null;
        this.sslPinningListener = sslPinningListener;
        this.externalBrowserLinkListener = externalBrowserLinkListener;
    }

    /**
     * Static accessors that return the pinning listener and the poller of a given client.
     */
    static native UrlResultListener access$000(AmsWebViewClient client);

    static native SslPoller access$100(AmsWebViewClient client);

    @Override
    public native void onReceivedError(WebView webview, WebResourceRequest webRequest, WebResourceError webError);

    @Override
    public native boolean shouldOverrideUrlLoading(final WebView view, final String urlString);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest);

    @Override
    public native void onPageStarted(final WebView webView, final String webViewUrl, final Bitmap favicon);

    @Override
    public native void onPageFinished(final WebView view, final String url);

    @Override
    public native void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error);

    public native void executeOnPageFinished(final Runnable runnable);

    private native boolean overrideUrlLoading(final WebView view, final String urlString);

    private native void startSSLPinningIfEnabled(final String urlString);

    private native SslPoller getSslPoll();
}
