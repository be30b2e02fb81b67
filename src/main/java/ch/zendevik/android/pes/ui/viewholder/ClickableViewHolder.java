/*
 * RecyclerView holder whose item view must be a ClickableItemView, or the constructor's cast
 * throws. ViewBinder.bind runs once on construction, and the native a() takes each ReferenceModel.
 */
package ch.zendevik.android.pes.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.pes.ui.item.ClickableItemView;
import ch.zendevik.android.pes.ui.viewmodel.ReferenceModel;
import ch.zendevik.android.core.util.ViewBinder;

public class ClickableViewHolder extends RecyclerView.ViewHolder {

    static {
        System.loadLibrary("mfjava");
    }

    private ClickableItemView clickableView;

    public ClickableViewHolder(View itemView) {
        super(itemView);
        clickableView = (ClickableItemView) itemView;
        ViewBinder.bind(clickableView);
    }

    public native void a(ReferenceModel viewModel);
}
