/*
 * Result callback for the contract-loading future. onSuccess casts the untyped result to a List
 * and passes it to onContractsLoaded, while onFailure runs natively.
 */
package ch.zendevik.android.elibrary.mivetix.ui;

import android.view.View;

import ch.zendevik.android.elibrary.mivetix.model.SQContract;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javax.annotation.Nullable;

class SelectSQContractActivity$2 implements FutureCallback {

	final SelectSQContractActivity activity;

	static {
		System.loadLibrary("mfjava");
	}

	SelectSQContractActivity$2(SelectSQContractActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(@Nullable Object result) {
		onContractsLoaded((List) result);
	}

	public void onContractsLoaded(@Nullable List<SQContract> contracts) {
		// Hides the view from access$3700 before passing the list, which may be null, to the
		// adapter; a result that is not a List fails earlier at the cast in onSuccess.
		SelectSQContractActivity.access$3700(activity).setVisibility(View.GONE);
		SelectSQContractActivity.access$3900(activity).a(contracts);
	}

	@Override
	public native void onFailure(Throwable throwable);
}
