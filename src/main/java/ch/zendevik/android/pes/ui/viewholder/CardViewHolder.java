/*
 * RecyclerView holder whose item view must be a CardItemView; any other view makes the cast throw
 * ClassCastException. ViewBinder.bind runs on it once, and the native a() receives each
 * CardViewModel.
 */
package ch.zendevik.android.pes.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.pes.ui.item.CardItemView;
import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;
import ch.zendevik.android.core.util.ViewBinder;

public class CardViewHolder extends RecyclerView.ViewHolder {

    static {
        System.loadLibrary("mfjava");
    }

    private CardViewModel viewModel;

    private CardItemView cardView;

    public CardViewHolder(View itemView) {
        super(itemView);
        cardView = (CardItemView) itemView;
        ViewBinder.bind(cardView);
    }

    public native void a(CardViewModel viewModel);
}
