/*
 * Click handler for a terms row. It holds the CardsAdapter, the row's ThreeDSTnCViewModel and its
 * TncViewHolder, all fixed at construction in final fields. onClick is native and bound through
 * the mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards;

import android.view.View;

import ch.zendevik.android.fido.three_domain_secure.ui.cards.viewholder.TncViewHolder;
import ch.zendevik.android.fido.three_domain_secure.ui.cards.viewmodel.ThreeDSTnCViewModel;

class TncClickListener implements View.OnClickListener {

    final CardsAdapter adapter;
    final ThreeDSTnCViewModel model;
    final TncViewHolder viewHolder;

    TncClickListener(CardsAdapter adapter, ThreeDSTnCViewModel model, TncViewHolder viewHolder) {
        this.adapter = adapter;
        this.model = model;
        this.viewHolder = viewHolder;
    }

    @Override
    public native void onClick(View v);

    static {
        System.loadLibrary("mfjava");
    }
}
