/*
 * Completion callback bound to a QuickServiceActivity through this$0; FutureCallback is used raw,
 * so onSuccess gets an untyped Object, while a(SyncResult) declares the typed value.
 */
package ch.zendevik.android.ui.fin.qs;

import ch.zendevik.android.service.offers.SyncResult;

import com.google.common.util.concurrent.FutureCallback;

class QuickServiceActivity$4 implements FutureCallback{
	final QuickServiceActivity this$0;

	static {
		System.loadLibrary("mfjava");
	}

	QuickServiceActivity$4(QuickServiceActivity activity) {
		this$0 = activity;
	}

	public native void a(SyncResult syncResult);

	@Override
	public native void onFailure(Throwable throwable);

	@Override
	public native void onSuccess(Object result);
}
