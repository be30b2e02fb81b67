/*
 * Holds the four views of a card row (an image, two text views and a switch), which the
 * constructor finds by id. The overloads of a take an int, a String or a boolean, and b takes a
 * String; all four are native.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.core.util.ViewBinder;

public class CardViewHolder extends RecyclerView.ViewHolder {

    private ImageView cardImageView;
    private TextView cardUsernameTextView;
    private TextView cardNumberTextView;
    private Switch cardSwitch;

    static {
        // The library loads during class initialization, so every native method below is linked
        // before its first call.
        System.loadLibrary("mfjava");
    }

    public CardViewHolder(final View itemView) {
        super(itemView);
        cardImageView = itemView.findViewById(R.id.card_image_view);
        cardUsernameTextView = itemView.findViewById(R.id.card_username_text_view);
        cardNumberTextView = itemView.findViewById(R.id.card_number_text_view);
        cardSwitch = itemView.findViewById(R.id.card_switch);
        ViewBinder.bind(itemView);
    }

    public native void a(final int cardImageId);

    public native void a(final String text);

    public native void a(final boolean isChecked);

    public native void b(final String text);
}
