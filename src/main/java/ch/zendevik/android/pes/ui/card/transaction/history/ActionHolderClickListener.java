/*
 * Click handler bound to one ActionHolder row of TransactionListAdapter; the holder is fixed at
 * construction and onClick runs native code from mfjava.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import android.view.View;

public final class ActionHolderClickListener implements View.OnClickListener {
    private final TransactionListAdapter.ActionHolder holder;

    static {
        System.loadLibrary("mfjava");
    }

    public ActionHolderClickListener(TransactionListAdapter.ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final native void onClick(View v);
}
