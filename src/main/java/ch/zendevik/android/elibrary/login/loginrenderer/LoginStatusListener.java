/*
 * Receives the URL of each login result and whether that response was a redirect.
 */
package ch.zendevik.android.elibrary.login.loginrenderer;

public interface LoginStatusListener {

    void onLoginResult(String url, boolean isRedirectResponse);
}
