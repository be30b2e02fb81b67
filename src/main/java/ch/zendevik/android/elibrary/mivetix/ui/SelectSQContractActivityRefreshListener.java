/*
 * Swipe-to-refresh listener holding one SelectSQContractActivity; each onRefresh call forwards
 * that activity to its static native _lambda$eCKuCbhyuVwdHq0qg4SuhTQ6fjk method and does no work
 * of its own.
 */
package ch.zendevik.android.elibrary.mivetix.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh callback of {@link SelectSQContractActivity}.
 */
public final class SelectSQContractActivityRefreshListener
		implements SwipeRefreshLayout.OnRefreshListener {

	private final SelectSQContractActivity arg$0;

	static {
		System.loadLibrary("mfjava");
	}

	public SelectSQContractActivityRefreshListener(final SelectSQContractActivity arg$0) {
		this.arg$0 = arg$0;
	}

	@Override
	public final void onRefresh() {
		SelectSQContractActivity._lambda$eCKuCbhyuVwdHq0qg4SuhTQ6fjk(arg$0);
	}
}
