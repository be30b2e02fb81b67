/*
 * Row holder for a single description TextView, which the constructor finds by id; text reaches
 * the row only through the native a(String).
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.core.util.ViewBinder;

public class DescriptionViewHolder extends RecyclerView.ViewHolder {

    private TextView descriptionText;

    static {
        // The library must load before a(String) can run, and a failed load aborts class
        // initialization.
        System.loadLibrary("mfjava");
    }

    public DescriptionViewHolder(final View itemView) {
        super(itemView);
        descriptionText = itemView.findViewById(R.id.description_text);
        ViewBinder.bind(itemView);
    }

    public native void a(String text);

}
