package ch.zendevik.android.elibrary.mivetix.ui;

import ch.zendevik.android.elibrary.mivetix.model.SQContract;

/**
 * Contract-picked callback handed to ContractAdapter; it keeps the owning SelectSQContractActivity
 * and handles onContractSelected in native code.
 */
class SelectSQContractActivity$1 implements ContractAdapter.OnContractClickListener {

	final ch.zendevik.android.elibrary.mivetix.ui.SelectSQContractActivity this$0;

	static {
		System.loadLibrary("mfjava");
	}

	SelectSQContractActivity$1(ch.zendevik.android.elibrary.mivetix.ui.SelectSQContractActivity activity) {
		this$0 = activity;
	}

	@Override
	public native void onContractSelected(SQContract contract);
}
