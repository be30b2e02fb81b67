package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.core.util.ViewBinder;

/**
 * Row with the terms and conditions of 3-D Secure; a click on it is handled by TncClickListener.
 */
public class TncViewHolder extends RecyclerView.ViewHolder {

    public TncViewHolder(final View itemView) {
        super(itemView);
        ViewBinder.bind(itemView);
    }
}
