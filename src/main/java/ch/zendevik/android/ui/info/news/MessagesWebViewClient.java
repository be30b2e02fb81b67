/*
 * WebView client for the messages screen, extending AmsWebViewClient. The constructor keeps the
 * page listener and message sink passed in. It also wraps a fresh MessagesActionsHandler, built
 * from the same context and services, in an AccountFilter. The page start, finish and error
 * callbacks, both URL-override callbacks and the private canHandleUrl check are native.
 */
package ch.zendevik.android.ui.info.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import ch.zendevik.android.efinancelib.ams.AmsWebViewClient;
import ch.zendevik.android.efinancelib.ams.action.contract.MessageSink;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.efinancelib.ams.bridge.payload.AccountFilter;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.vouchers.VoucherListLoader;

public class MessagesWebViewClient extends AmsWebViewClient {
    /**
     * Holds the data:text/html scheme prefix.
     */
    private static final String IN_APP_DATA = "data:text/html";
    private AccountFilter nativeActionsEventExecutor;
    private MessageSink externalBrowserLinkListener;
    private PageListener urlLoadingListener;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The superclass is built with no arguments, so the context and services passed here reach
     * only the handler built below.
     */
    public MessagesWebViewClient(Context context, VoucherListLoader voucherListLoader, LoginManager loginManager, SessionState sessionState, PageListener urlLoadingListener, MessageSink externalBrowserLinkListener) {
        super();

        this.urlLoadingListener = urlLoadingListener;
        this.externalBrowserLinkListener = externalBrowserLinkListener;

        // The handler takes loginManager before voucherListLoader, the reverse of this
        // constructor's order. Keep this in mind when changing either signature, since a swapped
        // pair of arguments would no longer compile.
        MessagesActionsHandler actionHandler = new MessagesActionsHandler(context, loginManager, voucherListLoader, sessionState);
        // Each client gets its own handler and AccountFilter, so two clients share no action state
        // through these objects.
        nativeActionsEventExecutor = new AccountFilter(actionHandler);
    }

    @Override
    public native void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    @Override
    public native void onPageStarted(WebView view, String url, Bitmap favicon);

    @Override
    public native void onPageFinished(WebView view, String url);

    /**
     * WebView calls the WebResourceRequest overload from API 24 on and the String overload on
     * older versions, so both need to give the same answer for a given URL.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

    private native boolean canHandleUrl(WebView view, String url);
}
