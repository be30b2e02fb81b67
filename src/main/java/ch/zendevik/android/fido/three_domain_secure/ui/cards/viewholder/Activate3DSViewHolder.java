/*
 * Holds the views of one RecyclerView row with a single switch: the constructor finds the switch
 * in the row view before it calls ViewBinder.bind, and a(boolean) is declared native.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewholder;

import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.core.util.ViewBinder;

public class Activate3DSViewHolder extends RecyclerView.ViewHolder {

    private Switch activate3DSSwitch;

    static {
        // Native methods link only after this library loads, and a failed load stops class
        // initialization with UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    public Activate3DSViewHolder(final View itemView) {
        super(itemView);
        activate3DSSwitch = itemView.findViewById(R.id.activate_3ds_switch);
        ViewBinder.bind(itemView);
    }

    public native void a(final boolean isChecked);
}
