/*
 * Click handler that forwards to a TwintTransactionAdapter.ClickHandler held from construction;
 * the onClick body is native, loaded from mfjava.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import android.view.View;

public final class TwintClickListener implements View.OnClickListener {
    private final TwintTransactionAdapter.ClickHandler handler;

    static {
        System.loadLibrary("mfjava");
    }

    public TwintClickListener(TwintTransactionAdapter.ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final native void onClick(View v);
}
