/*
 * Dialog click listener that captures nothing, so one shared INSTANCE is made in the static block,
 * and the private constructor stops other classes from creating more.
 */
package ch.zendevik.android.pes.ui.card.settings;

import android.content.DialogInterface;

public final class _$$Lambda$CardSettingsFragment$mZ8tTWlkUJIcQ178tCoyVdaGltQ implements DialogInterface.OnClickListener {
    public static final _$$Lambda$CardSettingsFragment$mZ8tTWlkUJIcQ178tCoyVdaGltQ INSTANCE;

    static {
        System.loadLibrary("mfjava");
        // Created after loadLibrary, so the library is present before anyone can obtain the
        // instance.
        INSTANCE = new _$$Lambda$CardSettingsFragment$mZ8tTWlkUJIcQ178tCoyVdaGltQ();
    }

    private _$$Lambda$CardSettingsFragment$mZ8tTWlkUJIcQ178tCoyVdaGltQ() {
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
