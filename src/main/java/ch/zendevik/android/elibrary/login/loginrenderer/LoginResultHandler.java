/*
 * The base for handlers of one login result. Subclasses implement handleResult, whose response may
 * be null and which also receives the redirect flag and the URL, and they reach the listener given
 * at construction through the native getListener.
 */
package ch.zendevik.android.elibrary.login.loginrenderer;

import ch.zendevik.android.elibrary.login.model.LoginResponse;

import javax.annotation.Nullable;

public abstract class LoginResultHandler {

    private LoginResultListener listener;

    static {
        System.loadLibrary("mfjava");
    }

    public LoginResultHandler(LoginResultListener listener) {

        this.listener = listener;
    }

    public abstract void handleResult(@Nullable LoginResponse response, boolean isRedirectResponse, String url);

    public native LoginResultListener getListener();
}
