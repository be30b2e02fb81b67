/*
 * Row holder that shows a FidoEUser in two text views, the username view and the etn view, both
 * found by id in the constructor; the native a(FidoEUser) receives the user object.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.core.util.ViewBinder;

public class UserViewHolder extends RecyclerView.ViewHolder {

    private TextView usernameTextView;
    private TextView etnTextView;

    static {
        System.loadLibrary("mfjava");
    }

    public UserViewHolder(final View itemView) {
        super(itemView);
        usernameTextView = itemView.findViewById(R.id.username_text_view);
        // Both lookups finish before ViewBinder.bind is called with the same row view.
        etnTextView = itemView.findViewById(R.id.etn_text_view);
        ViewBinder.bind(itemView);
    }

    public native void a(FidoEUser user);
}
