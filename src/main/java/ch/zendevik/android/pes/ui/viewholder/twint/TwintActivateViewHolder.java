/*
 * Holder for a row with an error header and an activate button, both looked up by id before
 * ViewBinder.bind runs on the item view. The native a overloads take a click listener and a
 * message text.
 */
package ch.zendevik.android.pes.ui.viewholder.twint;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.core.util.ViewBinder;

public class TwintActivateViewHolder extends RecyclerView.ViewHolder {

    static {
        System.loadLibrary("mfjava");
    }

    private TextView activateButton;
    private TextView errorHeader;

    public TwintActivateViewHolder(View itemView) {
        super(itemView);
        // findViewById gives null if the item layout lacks either id, which leaves that field
        // null.
        errorHeader = itemView.findViewById(R.id.twint_error_header);
        activateButton = itemView.findViewById(R.id.twint_activate_button);
        ViewBinder.bind(itemView);
    }

    public native void a(View.OnClickListener onClickListener);

    public native void a(String messageText);
}
