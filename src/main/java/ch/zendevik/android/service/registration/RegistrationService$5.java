/*
 * Callable whose native call yields an ActivationResponseModel, the type that
 * RegistrationService$4 handles.
 */
package ch.zendevik.android.service.registration;

import java.util.concurrent.Callable;

class RegistrationService$5 implements Callable<ActivationResponseModel> {
	static {
		System.loadLibrary("mfjava");
	}

	RegistrationService$5(RegistrationService this$0) {
		this.outer = this$0;
	}

	@Override
	public native ActivationResponseModel call();
	final RegistrationService outer;
}
