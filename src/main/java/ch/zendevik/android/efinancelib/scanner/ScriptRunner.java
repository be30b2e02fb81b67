/*
 * Runnable holding a WebView and quoted text for its native run().
 */
package ch.zendevik.android.efinancelib.scanner;

import android.webkit.WebView;

public class ScriptRunner implements Runnable {

    private WebView webView;
    private String quotedText;

    static {
        System.loadLibrary("mfjava");
    }

    public ScriptRunner(WebView webView, String text) {
        this.webView = webView;
        // Wraps the text in double quotes, for example abc becomes "abc"; a null text becomes
        // "null" in quotes through string concatenation.
        this.quotedText =  "\"" + text  + "\"";
    }

    @Override
    public native void run();
}
