/*
 * Raw FutureCallback that holds ChangeLimitThirdScreenActivity; onSuccess gets the result as an
 * Object, onFailure gets the Throwable, and a separate method takes a String, all native.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import com.google.common.util.concurrent.FutureCallback;

class ChangeLimitThirdScreenActivity$2 implements FutureCallback {
	final ChangeLimitThirdScreenActivity activity;

	static { System.loadLibrary("mfjava"); }

	ChangeLimitThirdScreenActivity$2(ChangeLimitThirdScreenActivity instance) { this.activity = instance; }

	public native void a(String result);

	@Override
	public native void onFailure(Throwable error);

	@Override
	public native void onSuccess(Object result);
}
