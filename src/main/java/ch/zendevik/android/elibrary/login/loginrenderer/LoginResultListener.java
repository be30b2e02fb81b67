/*
 * Receives login responses and is told when a fragment that handles responses becomes available.
 */
package ch.zendevik.android.elibrary.login.loginrenderer;

import ch.zendevik.android.elibrary.login.model.LoginResponse;

public interface LoginResultListener {

	void onLoginResponse(LoginResponse response);

	void onHandlerAvailable(LoginResponseHandler handler);
}
