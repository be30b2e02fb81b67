/*
 * A fragment base for screens that react to a login response; subclasses implement
 * onLoginResponse, and LoginResultListener.onHandlerAvailable receives instances of it.
 */
package ch.zendevik.android.elibrary.login.loginrenderer;

import ch.zendevik.android.elibrary.login.model.LoginResponse;
import ch.zendevik.android.ui.BaseStatusFragment;

public abstract class LoginResponseHandler extends BaseStatusFragment {

	public abstract void onLoginResponse(LoginResponse response);
}
