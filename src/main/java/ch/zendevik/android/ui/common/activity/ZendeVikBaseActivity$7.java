package ch.zendevik.android.ui.common.activity;

import android.content.DialogInterface;

/**
 * Click listener for a dialog of {@link ZendeVikBaseActivity}.
 */
class ZendeVikBaseActivity$7 implements DialogInterface.OnClickListener  {
    /**
     * Kept for onClick; the listener lives as long as the dialog holding it.
     */
    final ZendeVikBaseActivity activity;

    static {
        // Required before the native onClick below can be linked.
        System.loadLibrary("mfjava");
    }

    ZendeVikBaseActivity$7(ZendeVikBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog the dialog that received the click
     * @param which the button that was clicked
     */
    @Override
    public native void onClick(final DialogInterface dialog, final int which);
}
