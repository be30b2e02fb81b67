/*
 * Completion callback bound to a QuickServiceActivity through this$0; because FutureCallback is
 * raw, onSuccess gets an Object, while a(Integer) declares the typed count.
 */
package ch.zendevik.android.ui.fin.qs;

import com.google.common.util.concurrent.FutureCallback;

class QuickServiceActivity$5 implements FutureCallback{
	final QuickServiceActivity this$0;

	static {
		System.loadLibrary("mfjava");
	}

	QuickServiceActivity$5(QuickServiceActivity activity) {
		this$0 = activity;
	}

	public native void a(Integer count);

	@Override
	public native void onFailure(Throwable throwable);

	@Override
	public native void onSuccess(Object result);
}
