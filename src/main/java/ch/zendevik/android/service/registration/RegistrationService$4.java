/*
 * On a successful activation response, logs the success, stores the response's correlation id as
 * both the session key and the registration phone number, stores its account list, and opens
 * RegistrationSmsCodeActivity unless the Activity obtained from the App instance is finishing;
 * failures go to the native onFailure.
 */
package ch.zendevik.android.service.registration;

import android.app.Activity;
import android.content.Intent;

import ch.zendevik.android.App;
import ch.zendevik.android.ui.registration.RegistrationSmsCodeActivity;
import ch.zendevik.core.logging.Logger;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class RegistrationService$4 implements FutureCallback<ActivationResponseModel> {
	static {
		System.loadLibrary("mfjava");
	}

	@Override
	public native void onFailure(Throwable throwable);
	RegistrationService$4(RegistrationService this$0) {
		this.outer = this$0;
	}

	@Override
	public void onSuccess(@Nullable ActivationResponseModel activationResponseModel) {
		Logger.info(RegistrationService.access$100(), "App ID activation request success.");
		// The session key is set to the MSISDN from the response before the phone number and
		// accounts are overwritten below.
		RegistrationService.access$500(outer).setSessionKey(activationResponseModel.getCorrelationId());
		Activity activity = App.getInstance().p();
		RegistrationService.access$400(outer).setPhoneNumber(activationResponseModel.getCorrelationId());
			RegistrationService.access$400(outer).setAccounts(activationResponseModel.getAccountInfo());
			// The check comes after the state is stored, so the phone number and accounts are kept
			// even when the screen is not opened.
			if (!App.getInstance().p().isFinishing())
				activity.startActivity(new Intent(activity, RegistrationSmsCodeActivity.class));
	}

	final RegistrationService outer;

}
