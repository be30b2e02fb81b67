package ch.zendevik.android.elibrary.mivetix.ui;

import java.util.concurrent.Callable;

/**
 * Callable job bound to one contract number, captured at construction together with the activity;
 * call and the Void-returning a run natively.
 */
class SelectSQContractActivity$5 implements Callable {

	final ch.zendevik.android.elibrary.mivetix.ui.SelectSQContractActivity this$0;

	final String val$contractNumber;

	static {
		System.loadLibrary("mfjava");
	}

	SelectSQContractActivity$5(ch.zendevik.android.elibrary.mivetix.ui.SelectSQContractActivity activity, String s) {
		this$0 = activity;
		val$contractNumber = s;
	}

	@Override
	public native Object call();

	public native Void a();
}
