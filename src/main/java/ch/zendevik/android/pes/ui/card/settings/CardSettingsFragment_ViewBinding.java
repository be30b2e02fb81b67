/*
 * Assigns CardSettingsFragment's three view fields in its constructor by looking each up by id in
 * the given view. The layout must contain card_view, a TextView card_status and a LinearLayout
 * card_settings_items_layout. The fragment is kept in target for a later unbind.
 */
package ch.zendevik.android.pes.ui.card.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

/**
 * {@link Unbinder} that binds the views of {@link CardSettingsFragment}.
 */
public class CardSettingsFragment_ViewBinding implements Unbinder {
    private CardSettingsFragment target;

    static {
        System.loadLibrary("mfjava");
    }

    public CardSettingsFragment_ViewBinding(CardSettingsFragment cardSettingsFragment, View view) {
        this.target = cardSettingsFragment;
        // findRequiredView throws IllegalStateException naming the field when the id is absent, so
        // a layout change fails here instead of later as a null view.
        cardSettingsFragment.cardInfoLayout = Utils.findRequiredView(view, R.id.card_view, "field 'cardInfoLayout'");
        // findRequiredViewAsType also casts, and a view of the wrong class raises
        // IllegalStateException naming the field.
        cardSettingsFragment.cardStatus = Utils.findRequiredViewAsType(view, R.id.card_status, "field 'cardStatus'", TextView.class);
        cardSettingsFragment.cardSettingsItemsLayout = Utils.findRequiredViewAsType(view, R.id.card_settings_items_layout, "field 'cardSettingsItemsLayout'", LinearLayout.class);
    }

    @Override
    public native void unbind();
}
