/*
 * Callback for a future yielding a StringPair: on success it stores the pair's first string as the
 * registration password, then calls access$700 on the enclosing service; failures go to the native
 * onFailure.
 */
package ch.zendevik.android.service.registration;

import ch.zendevik.android.auth2.StringPair;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class RegistrationService$6 implements FutureCallback<StringPair> {
	static {
		System.loadLibrary("mfjava");
	}

	RegistrationService$6(RegistrationService this$0, ZendeVikBaseActivity topActivity) {
		this.outer = this$0;
		this.topActivity = topActivity;
	}

	@Override
	public native void onFailure(Throwable throwable);

	@Override
	public void onSuccess(@Nullable StringPair confirmRegistrationResponseModel) {
		RegistrationService.access$400(outer).setPassword(confirmRegistrationResponseModel.getFirst());
		// The password is stored first, so it is already in the registration state when access$700
		// runs.
		RegistrationService.access$700(outer);
	}

	final RegistrationService outer;
	final ZendeVikBaseActivity topActivity;

}
