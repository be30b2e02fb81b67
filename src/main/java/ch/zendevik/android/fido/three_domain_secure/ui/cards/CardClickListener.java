/*
 * Click handler for a single card row. It holds the CardsAdapter, the row's ThreeDSCardViewModel
 * and its CardViewHolder, all fixed at construction in final fields. onClick is native and bound
 * through the mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards;

import android.view.View;

import ch.zendevik.android.fido.three_domain_secure.ui.cards.viewholder.CardViewHolder;
import ch.zendevik.android.fido.three_domain_secure.ui.cards.viewmodel.ThreeDSCardViewModel;

class CardClickListener implements View.OnClickListener {

    final CardsAdapter adapter;
    final ThreeDSCardViewModel model;
    final CardViewHolder viewHolder;

    CardClickListener(CardsAdapter adapter, ThreeDSCardViewModel model, CardViewHolder viewHolder) {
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
