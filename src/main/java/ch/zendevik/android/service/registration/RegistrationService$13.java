/*
 * FutureCallback for a future that yields a ConfirmRegistrationSuccessResponseModel; it keeps the
 * enclosing service and the activity given as topActivity, and passes the success value or the
 * failure Throwable to native handlers.
 */
package ch.zendevik.android.service.registration;

import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import com.google.common.util.concurrent.FutureCallback;

class RegistrationService$13 implements FutureCallback<ConfirmRegistrationSuccessResponseModel> {
	static {
		System.loadLibrary("mfjava");
	}

	RegistrationService$13(RegistrationService this$0, ZendeVikBaseActivity topActivity) {
		this.outer = this$0;
		this.topActivity = topActivity;
	}

	@Override
	public native void onSuccess(ConfirmRegistrationSuccessResponseModel confirmRegistrationSuccessResponseModel);

	@Override
	public native void onFailure(Throwable t);
	final RegistrationService outer;
	final ZendeVikBaseActivity topActivity;

}
