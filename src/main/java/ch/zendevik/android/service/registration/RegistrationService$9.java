/*
 * FutureCallback for a String future that keeps only the enclosing RegistrationService and, unlike
 * RegistrationService$11, no activity; both outcomes go to native handlers.
 */
package ch.zendevik.android.service.registration;

import com.google.common.util.concurrent.FutureCallback;

class RegistrationService$9 implements FutureCallback<String> {
	static {
		System.loadLibrary("mfjava");
	}

	RegistrationService$9(RegistrationService this$0) {
		this.outer = this$0;
	}

	@Override
	public native void onSuccess(String authToken);

	@Override
	public native void onFailure(Throwable t);
	final RegistrationService outer;
}
