/*
 * Implements LoginCallback around the AppLinksActivity and Uri passed to its constructor; both
 * callbacks, onCancelled and onSuccess with its codeChallenge string, are native and have that
 * activity and URI at hand.
 */
package ch.zendevik.android.ui.app_links;

import android.net.Uri;

import ch.zendevik.android.elibrary.login.controller.LoginCallback;

class AppLinksActivity$1 implements LoginCallback {
    final AppLinksActivity val$activity;
    final Uri val$uri;

    static {
        System.loadLibrary("mfjava");
    }

    AppLinksActivity$1(AppLinksActivity activity, Uri uri) {
        val$activity = activity;
        val$uri = uri;
    }

    @Override
    public native void onCancelled();

    @Override
    public native void onSuccess(String codeChallenge);
}
