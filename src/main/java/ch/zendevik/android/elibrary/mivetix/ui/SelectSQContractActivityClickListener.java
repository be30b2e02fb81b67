/*
 * Click listener holding one SelectSQContractActivity; each click passes that activity and the
 * clicked view to its static native lambda method.
 */
package ch.zendevik.android.elibrary.mivetix.ui;

import android.view.View;

/**
 * Click callback of {@link SelectSQContractActivity}.
 */
public final class SelectSQContractActivityClickListener implements
		View.OnClickListener {

	private final SelectSQContractActivity arg$0;

	static {
		System.loadLibrary("mfjava");
	}

	public SelectSQContractActivityClickListener(final SelectSQContractActivity arg$0) {
		this.arg$0 = arg$0;
	}

	@Override
	public final void onClick(final View v) {
		SelectSQContractActivity._lambda$jK4hIc_iJ9CGhgtohPOfjIQBzW8(arg$0, v);
	}
}
