/*
 * Holder for the six listener contracts an AmsWebView is configured with. Builder collects them
 * through overloaded a(...) setters picked by argument type. build copies its six fields into the
 * private constructor in one call. AmsWebView.configure reads them back through native getters: a,
 * b, c and f feed the AmsWebViewClient, and e, d and c feed the WebBridge.
 */
package ch.zendevik.android.efinancelib.ams;

import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import ch.zendevik.android.efinancelib.ams.action.contract.MessageSink;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.efinancelib.ams.action.contract.SessionView;
import ch.zendevik.android.efinancelib.ams.action.contract.UrlResultListener;

public class AmsWebViewConfig {

    private PageListener urlLoadingListener;

    private UrlResultListener sslPinningListener;
    private PageControl nativeActionsListener;
    private ItemsEditor bridgeListener;
    private SessionView jsEventHandler;
    private MessageSink externalBrowserLinkListener;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * build passes its fields by position, so this parameter order and the argument order in build
     * must change together.
     */
    private AmsWebViewConfig(PageListener urlLoadingListener,
                             UrlResultListener sslPinningListener,
                             PageControl nativeActionsListener,
                             ItemsEditor bridgeListener,
                             SessionView jsEventHandler,
                             MessageSink externalBrowserLinkListener) {
        this.urlLoadingListener = urlLoadingListener;
        this.sslPinningListener = sslPinningListener;
        this.nativeActionsListener = nativeActionsListener;
        this.bridgeListener = bridgeListener;
        this.jsEventHandler = jsEventHandler;
        this.externalBrowserLinkListener = externalBrowserLinkListener;
    }

    /**
     * Every setter shares one name, so a bare null argument is ambiguous and callers cast it to
     * the contract type.
     */
    public static class Builder {

        private PageListener urlLoadingListener;

        private UrlResultListener sslPinningListener;
        private PageControl nativeActionsListener;
        private ItemsEditor bridgeListener;
        private SessionView jsEventHandler;
        private MessageSink externalBrowserLinkListener;

        static {
            System.loadLibrary("mfjava");
        }

        public Builder() {}

        public native Builder a(final SessionView jsEventHandler);

        public native Builder a(final MessageSink externalBrowserLinkListener);

        public native Builder a(final PageControl nativeActionsListener);

        public native Builder a(final ItemsEditor bridgeListener);

        public native Builder a(final UrlResultListener sslPinningListener);

        public native Builder a(final PageListener urlLoadingListener);

        /**
         * Any field that no setter assigned is passed on as null.
         */
        public AmsWebViewConfig build() {
            return new AmsWebViewConfig(urlLoadingListener, sslPinningListener, nativeActionsListener, bridgeListener, jsEventHandler, externalBrowserLinkListener);
        }
    }

    /**
     * Each getter returns a different contract type: a PageListener, b UrlResultListener, c
     * PageControl, d ItemsEditor, e SessionView, f MessageSink.
     */
    public native PageListener a();

    public native UrlResultListener b();

    public native PageControl c();

    public native ItemsEditor d();

    public native SessionView e();

    public native MessageSink f();
}
