/*
 * Completion callback bound to a QuickServiceActivity through this$0; FutureCallback is used raw,
 * so onSuccess gets an untyped Object, while a(BookingList) declares the typed value.
 */
package ch.zendevik.android.ui.fin.qs;

import ch.zendevik.android.service.model.BookingList;

import com.google.common.util.concurrent.FutureCallback;

class QuickServiceActivity$10 implements FutureCallback{
	final QuickServiceActivity this$0;

	static {
		System.loadLibrary("mfjava");
	}

	QuickServiceActivity$10(QuickServiceActivity activity) {
		this$0 = activity;
	}

	public native void a(BookingList list);

	@Override
	public native void onFailure(Throwable throwable);

	@Override
	public native void onSuccess(Object result);
}
