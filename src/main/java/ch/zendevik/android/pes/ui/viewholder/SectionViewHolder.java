/*
 * RecyclerView holder whose item view must be a SectionItemView, or the cast throws.
 * ViewBinder.bind runs once, and the native a() takes each NameReference.
 */
package ch.zendevik.android.pes.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.pes.ui.item.SectionItemView;
import ch.zendevik.android.pes.ui.viewmodel.NameReference;
import ch.zendevik.android.core.util.ViewBinder;

public class SectionViewHolder extends RecyclerView.ViewHolder {

    static {
        System.loadLibrary("mfjava");
    }

    private SectionItemView sectionView;

    public SectionViewHolder(View itemView) {
        super(itemView);
        sectionView = (SectionItemView) itemView;
        ViewBinder.bind(sectionView);
    }

    public native void a(NameReference name);
}
