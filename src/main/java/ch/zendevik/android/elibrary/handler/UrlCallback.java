/*
 * UrlResultListener holding an Activity; onSuccess and onFailure, each given a URL, are native,
 * and static access$3700 returns an Activity for a callback. UrlCallbackRunnable, in the same
 * package, keeps a UrlCallback.
 */
package ch.zendevik.android.elibrary.handler;

import android.app.Activity;

import java.net.URL;

import ch.zendevik.android.efinancelib.ams.action.contract.UrlResultListener;

public class UrlCallback implements UrlResultListener {

    static {
        System.loadLibrary("mfjava");
    }

    private static final String TAG = "b";
    private Activity activity;

    public UrlCallback(Activity activity) {
        this.activity = activity;
    }

    static native Activity access$3700(UrlCallback callback);

    @Override
    public native void onSuccess(URL url);

    @Override
    public native void onFailure(URL url);
}
