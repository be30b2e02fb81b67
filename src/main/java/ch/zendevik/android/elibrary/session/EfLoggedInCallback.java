/*
 * LoginCallback capturing an EfLoggedInListener, an Activity and a Bundle at construction, so the
 * native onSuccess(String) and onCancelled handlers have all three at hand.
 */
package ch.zendevik.android.elibrary.session;

import android.app.Activity;
import android.os.Bundle;

import ch.zendevik.android.elibrary.login.controller.LoginCallback;

class EfLoggedInCallback implements LoginCallback {

    static {
        System.loadLibrary("mfjava");
    }

    final EfLoggedInListener listener;
    final Activity activity;
    final Bundle bundle;

    EfLoggedInCallback(EfLoggedInListener listener, Activity activity, Bundle bundle) {
        this.listener = listener;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public native void onCancelled();

    @Override
    public native void onSuccess(String loginToken);
}
