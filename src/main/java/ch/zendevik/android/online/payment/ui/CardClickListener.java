/*
 * View click handler that holds a CardListAdapter, one CardViewHolder and a position, all fixed at
 * construction; onClick itself is native.
 */
package ch.zendevik.android.online.payment.ui;

import android.view.View;

class CardClickListener implements View.OnClickListener {
    final CardListAdapter adapter;
    final CardListAdapter.CardViewHolder holder;
    /**
     * Keeps the value passed in, even if rows later move.
     */
    final int position;

    static {
        System.loadLibrary("mfjava");
    }

    CardClickListener(CardListAdapter adapter, CardListAdapter.CardViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public native @Override
    void onClick(View v);
}
