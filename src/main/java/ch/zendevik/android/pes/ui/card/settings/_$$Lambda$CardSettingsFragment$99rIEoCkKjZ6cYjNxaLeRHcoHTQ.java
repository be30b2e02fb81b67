/*
 * Dialog click listener bound to one CardSettingsFragment. Its fragment and onClick arguments line
 * up with CardSettingsFragment._lambda$99rIEoCkKjZ6cYjNxaLeRHcoHTQ(fragment, dialog, which).
 */
package ch.zendevik.android.pes.ui.card.settings;

import android.content.DialogInterface;

public final class _$$Lambda$CardSettingsFragment$99rIEoCkKjZ6cYjNxaLeRHcoHTQ implements DialogInterface.OnClickListener {
    private final CardSettingsFragment f$0;

    static {
        System.loadLibrary("mfjava");
    }

    public _$$Lambda$CardSettingsFragment$99rIEoCkKjZ6cYjNxaLeRHcoHTQ(CardSettingsFragment fragment) {
        f$0 = fragment;
    }

    /**
     * which is the button code DialogInterface passes, such as BUTTON_POSITIVE (-1).
     */
    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
