package ch.zendevik.android.elibrary.mivetix.ui;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable job that holds the activity; both call and the List-returning a run in the mfjava
 * library.
 */
class SelectSQContractActivity$3 implements Callable {

	final ch.zendevik.android.elibrary.mivetix.ui.SelectSQContractActivity this$0;

	static {
		System.loadLibrary("mfjava");
	}

	SelectSQContractActivity$3(ch.zendevik.android.elibrary.mivetix.ui.SelectSQContractActivity activity) {
		this$0 = activity;
	}

	@Override
	public native Object call();

	public native List a();
}
