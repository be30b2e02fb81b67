/*
 * FutureCallback receiving a String named authToken; it keeps the enclosing RegistrationService
 * and an activity, and its native success and failure handlers run when the future completes.
 */
package ch.zendevik.android.service.registration;

import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import com.google.common.util.concurrent.FutureCallback;

class RegistrationService$11 implements FutureCallback<String> {
	static {
		System.loadLibrary("mfjava");
	}

	RegistrationService$11(RegistrationService this$0, ZendeVikBaseActivity zendeVikBaseActivity) {
		this.outer = this$0;
		this.zendeVikBaseActivity = zendeVikBaseActivity;
	}

	@Override
	public native void onSuccess(String authToken);

	@Override
	public native void onFailure(Throwable t);
	final RegistrationService outer;
	final ZendeVikBaseActivity zendeVikBaseActivity;

}
