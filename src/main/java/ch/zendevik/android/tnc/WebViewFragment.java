/*
 * Fragment that shows the page at a given url in an AmsWebView inside a BaseStatusFragment. A
 * PageListener receives page start, page finish and load error events. Page loading, the loading
 * indicator, the error state and the pause and resume handling all run in native code. newInstance
 * creates the fragment for one url, and the static access methods take the fragment as their first
 * argument.
 */
package ch.zendevik.android.tnc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.ui.BaseStatusFragment;

public class WebViewFragment extends BaseStatusFragment {

    private String url;

    private AmsWebView webView;

    /**
     * Receives page start and finish events, each with its url, and load errors from the web view;
     * every callback body is native.
     */
    private PageListener pageListener = new PageListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onReceivedError();

        @Override
        public native void pageFinished(String url);

        @Override
        public native void pageStarted(String url);
    };

    static {
        System.loadLibrary("mfjava");
    }

    public static native WebViewFragment newInstance(String url);

    private native void loadPage();

    static native void access$3700(WebViewFragment p0);

    static native void access$3800(WebViewFragment p0, String p1);

    static native void access$3900(WebViewFragment p0, boolean p1);

    /**
     * Takes a single flag, so the loading indicator has exactly two states, on and off.
     */
    private native void setLoading(boolean isLoading);

    private native void showErrorState();

    static native void access$4000(WebViewFragment p0);

    static native void access$4100(WebViewFragment p0);

    @Override
    public native View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onPause();

    @Override
    public native void onResume();
}
