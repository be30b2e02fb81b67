/*
 * Guava FutureCallback for a future yielding a TransactionDetail; it keeps the enclosing
 * RegistrationService and the ZendeVikBaseActivity passed in, and both outcomes, the detail on
 * success or the Throwable on failure, go to native handlers.
 */
package ch.zendevik.android.service.registration;

import ch.zendevik.android.service.model.TransactionDetail;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import com.google.common.util.concurrent.FutureCallback;

class RegistrationService$1 implements FutureCallback<TransactionDetail> {
	static {
		System.loadLibrary("mfjava");
	}

	RegistrationService$1(RegistrationService this$0, ZendeVikBaseActivity zendeVikBaseActivity) {
		this.outer = this$0;
		this.zendeVikBaseActivity = zendeVikBaseActivity;
	}

	@Override
	public native void onSuccess(TransactionDetail transactionDetail);

	@Override
	public native void onFailure(Throwable t);

	final RegistrationService outer;
	final ZendeVikBaseActivity zendeVikBaseActivity;

}
