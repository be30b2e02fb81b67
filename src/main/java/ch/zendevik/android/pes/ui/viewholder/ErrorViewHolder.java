/*
 * Holder that casts its item view to ErrorItemView and runs ViewBinder.bind on it once. It has no
 * method for binding a model.
 */
package ch.zendevik.android.pes.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.pes.ui.item.ErrorItemView;
import ch.zendevik.android.core.util.ViewBinder;

public class ErrorViewHolder extends RecyclerView.ViewHolder {

    private ErrorItemView errorView;

    public ErrorViewHolder(View itemView) {
        super(itemView);
        errorView = (ErrorItemView) itemView;
        ViewBinder.bind(errorView);
    }
}
