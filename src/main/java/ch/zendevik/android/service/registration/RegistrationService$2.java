/*
 * LoggedInAction that keeps the enclosing RegistrationService and an Android Context for its
 * native execute, which takes an auth token string.
 */
package ch.zendevik.android.service.registration;

import android.content.Context;

class RegistrationService$2 implements RegistrationService.LoggedInAction {
	static {
		System.loadLibrary("mfjava");
	}

	RegistrationService$2(RegistrationService this$0, Context c) {
		this.outer = this$0;
		this.context = c;
	}

	@Override
	public native void execute(String authToken);

	final RegistrationService outer;
	final Context context;

}
