/*
 * Callable whose native call returns a StringPair, the type RegistrationService$6 unpacks into a
 * password.
 */
package ch.zendevik.android.service.registration;

import ch.zendevik.android.auth2.StringPair;

import java.util.concurrent.Callable;

class RegistrationService$7 implements Callable<StringPair> {
	static {
		System.loadLibrary("mfjava");
	}

	RegistrationService$7(RegistrationService this$0) {
		this.outer = this$0;
	}

	@Override
	public native StringPair call();
	final RegistrationService outer;
}
