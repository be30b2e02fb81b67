/*
 * LoginCallback capturing an EtLoggedInListener and an Activity but, unlike EfLoggedInCallback, no
 * Bundle; onSuccess(String) and onCancelled are native.
 */
package ch.zendevik.android.elibrary.session;

import android.app.Activity;

import ch.zendevik.android.elibrary.login.controller.LoginCallback;

class EtLoggedInCallback implements LoginCallback {

    static {
        System.loadLibrary("mfjava");
    }

    final EtLoggedInListener listener;
    final Activity activity;

    EtLoggedInCallback(EtLoggedInListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public native void onCancelled();

    @Override
    public native void onSuccess(String loginToken);
}
