/*
 * Callable that holds ChangeLimitThirdScreenActivity; call returns an Object and a further method
 * returns a String, both native.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import java.util.concurrent.Callable;

class ChangeLimitThirdScreenActivity$3 implements Callable {
	final ChangeLimitThirdScreenActivity activity;

	static { System.loadLibrary("mfjava"); }

	ChangeLimitThirdScreenActivity$3(ChangeLimitThirdScreenActivity instance) { this.activity = instance; }

	public native String a();

	@Override
	public native Object call();
}
