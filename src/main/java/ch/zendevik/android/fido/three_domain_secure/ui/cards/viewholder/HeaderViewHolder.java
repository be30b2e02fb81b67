/*
 * Row holder for a header TextView, which is found by id before ViewBinder.bind runs; a(String) is
 * native.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.core.util.ViewBinder;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    private TextView headerText;

    static {
        System.loadLibrary("mfjava");
    }

    public HeaderViewHolder(final View itemView) {
        super(itemView);
        headerText = itemView.findViewById(R.id.header_text);
        // Binding runs after the lookup, so headerText is already assigned when ViewBinder.bind
        // sees the row.
        ViewBinder.bind(itemView);
    }

    public native void a(String text);

}
