package ch.zendevik.android.elibrary.mivetix.ui;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Future callback that holds the activity, with onSuccess, onFailure and the Void-taking a all
 * native; its Void parameter fits a future that yields no value.
 */
class SelectSQContractActivity$4 implements FutureCallback {

	final ch.zendevik.android.elibrary.mivetix.ui.SelectSQContractActivity this$0;

	static {
		System.loadLibrary("mfjava");
	}

	SelectSQContractActivity$4(ch.zendevik.android.elibrary.mivetix.ui.SelectSQContractActivity activity) {
		this$0 = activity;
	}

	public native void a(Void result);

	@Override
	public native void onSuccess(Object result);

	@Override
	public native void onFailure(Throwable throwable);
}
