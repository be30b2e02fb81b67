package ch.zendevik.android.ui.common.activity;

import android.content.DialogInterface;

/**
 * Click listener for a dialog of {@link ZendeVikBaseActivity}.
 */
class ZendeVikBaseActivity$4 implements DialogInterface.OnClickListener  {
    /**
     * Final and set once, so every click acts on the activity that built the dialog.
     */
    final ZendeVikBaseActivity activity;

    static {
        // Needed before the native onClick links.
        System.loadLibrary("mfjava");
    }

    ZendeVikBaseActivity$4(ZendeVikBaseActivity activity) {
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
