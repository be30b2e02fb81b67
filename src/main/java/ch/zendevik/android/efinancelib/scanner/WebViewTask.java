/*
 * Runnable holding one WebView, set at construction, whose run() is native.
 */
package ch.zendevik.android.efinancelib.scanner;

import android.webkit.WebView;

public class WebViewTask implements Runnable {

    private WebView view;

    static {
        System.loadLibrary("mfjava");
    }

    public WebViewTask(WebView view) {
        this.view = view;
    }

    @Override
    public native void run();
}
