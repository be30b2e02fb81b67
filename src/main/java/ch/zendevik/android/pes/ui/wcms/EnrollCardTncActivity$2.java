/*
 * Login callback bound to one EnrollCardTncActivity. Both of its handlers are native: cancellation
 * takes no argument, and success receives a string.
 */
package ch.zendevik.android.pes.ui.wcms;

import ch.zendevik.android.elibrary.login.controller.LoginCallback;

class EnrollCardTncActivity$2 implements LoginCallback {
    final EnrollCardTncActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EnrollCardTncActivity$2(EnrollCardTncActivity paramEnrollCardTncActivity) {
        activity = paramEnrollCardTncActivity;
    }

    public native void onCancelled();

    public native void onSuccess(String paramString);
}
