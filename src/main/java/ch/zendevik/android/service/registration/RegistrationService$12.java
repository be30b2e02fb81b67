/*
 * A further String-returning Callable bound to the enclosing RegistrationService, with a native
 * call method.
 */
package ch.zendevik.android.service.registration;

import java.util.concurrent.Callable;

class RegistrationService$12 implements Callable<String> {
	static {
		System.loadLibrary("mfjava");
	}

	RegistrationService$12(RegistrationService this$0) {
		this.outer = this$0;
	}

	@Override
	public native String call();
	final RegistrationService outer;
}
