/*
 * Holder for a LoadingItemView. Unlike every other holder here it never calls ViewBinder.bind, and
 * its native a() takes the EmptyReference.
 */
package ch.zendevik.android.pes.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.pes.ui.item.LoadingItemView;
import ch.zendevik.android.pes.ui.viewmodel.EmptyReference;

public class LoadingViewHolder extends RecyclerView.ViewHolder {

    static {
        System.loadLibrary("mfjava");
    }

    private LoadingItemView loadingView;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        loadingView = (LoadingItemView) itemView;
    }

    public native void a(EmptyReference reference);
}
