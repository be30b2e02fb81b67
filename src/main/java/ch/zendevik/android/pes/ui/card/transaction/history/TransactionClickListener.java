/*
 * Click handler for one transaction row that pairs the row holder with its TransactionViewModel;
 * both are fixed at construction and onClick is native.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import android.view.View;

import ch.zendevik.android.pes.ui.card.transaction.view.TransactionViewModel;

public final class TransactionClickListener implements View.OnClickListener {
    /**
     * Holds a TransactionHolder, despite the field name.
     */
    private final TransactionListAdapter.TransactionHolder adapter;
    private final TransactionViewModel model;

    static {
        System.loadLibrary("mfjava");
    }

    public TransactionClickListener(TransactionListAdapter.TransactionHolder adapter, TransactionViewModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final native void onClick(View v);
}
