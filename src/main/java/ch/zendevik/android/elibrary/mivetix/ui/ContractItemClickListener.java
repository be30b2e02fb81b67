/*
 * Click listener bound to one row: it keeps the adapter and that row's contract, and on each click
 * forwards both, plus the clicked view, to ContractAdapter's static lambda method.
 */
package ch.zendevik.android.elibrary.mivetix.ui;

import android.view.View;

import ch.zendevik.android.elibrary.mivetix.model.SQContract;

/**
 * Click callback for a single contract row of {@link ContractAdapter}.
 */
public final class ContractItemClickListener implements View.OnClickListener {

	private final ContractAdapter arg$0;
	private final SQContract arg$1;

	static {
		System.loadLibrary("mfjava");
	}

	public ContractItemClickListener(final ContractAdapter arg$0, final SQContract arg$1) {
		this.arg$0 = arg$0;
		this.arg$1 = arg$1;
	}

	@Override
	public final void onClick(final View v) {
		ContractAdapter._lambda$UfMOaPN0EoQhACwiRteuxceJVfk(arg$0, arg$1, v);
	}
}
