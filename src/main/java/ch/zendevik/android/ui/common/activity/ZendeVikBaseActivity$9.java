package ch.zendevik.android.ui.common.activity;

import android.content.DialogInterface;

/**
 * Click listener for a dialog of {@link ZendeVikBaseActivity}.
 */
class ZendeVikBaseActivity$9 implements DialogInterface.OnClickListener {
    /**
     * Holds the activity for the dialog's lifetime, keeping it from being collected.
     */
    final ZendeVikBaseActivity activity;

    static {
        // Each nested class loads the library itself; repeated loads do nothing.
        System.loadLibrary("mfjava");
    }

    ZendeVikBaseActivity$9(ZendeVikBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog the dialog that received the click
     * @param which  the button that was clicked
     */
    @Override
    public native void onClick(final DialogInterface dialog, final int which);
}
