/*
 * LoginCallback that keeps a LoggedInAction and the enclosing service; its native handlers take a
 * cancelled login or a successful one carrying an auth token string, the type
 * LoggedInAction.execute accepts.
 */
package ch.zendevik.android.service.registration;

import ch.zendevik.android.elibrary.login.controller.LoginCallback;

class RegistrationService$3 implements LoginCallback {
	static {
		System.loadLibrary("mfjava");
	}

	RegistrationService$3(RegistrationService this$0, RegistrationService.LoggedInAction action) {
		this.outer = this$0;
		this.action = action;
	}

	@Override
	public native void onCancelled();

	@Override
	public native void onSuccess(final String authToken);

	final RegistrationService.LoggedInAction action;
	final RegistrationService outer;

}
