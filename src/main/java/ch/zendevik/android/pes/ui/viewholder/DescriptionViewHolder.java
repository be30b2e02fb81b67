/*
 * RecyclerView holder whose item view must be a DescriptionItemView, or the constructor's cast
 * throws. ViewBinder.bind runs once on construction, and the native a() takes each
 * IndexedReference to display.
 */
package ch.zendevik.android.pes.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.pes.ui.item.DescriptionItemView;
import ch.zendevik.android.pes.ui.viewmodel.IndexedReference;
import ch.zendevik.android.core.util.ViewBinder;

public class DescriptionViewHolder extends RecyclerView.ViewHolder {

    static {
        System.loadLibrary("mfjava");
    }

    private DescriptionItemView descriptionView;

    public DescriptionViewHolder(View itemView) {
        super(itemView);
        descriptionView = (DescriptionItemView) itemView;
        ViewBinder.bind(descriptionView);
    }

    public native void a(IndexedReference description);
}
