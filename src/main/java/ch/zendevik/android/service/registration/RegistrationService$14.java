/*
 * Callable whose native call produces a ConfirmRegistrationSuccessResponseModel, the value type
 * that RegistrationService$13 receives.
 */
package ch.zendevik.android.service.registration;

import java.util.concurrent.Callable;

class RegistrationService$14 implements Callable<ConfirmRegistrationSuccessResponseModel> {
	static {
		System.loadLibrary("mfjava");
	}

	RegistrationService$14(RegistrationService this$0) {
		this.outer = this$0;
	}

	@Override
	public native ConfirmRegistrationSuccessResponseModel call();
	final RegistrationService outer;
}
