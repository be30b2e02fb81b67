package ch.zendevik.android.ui.common.activity;

import android.content.DialogInterface;

/**
 * Click listener for a dialog of {@link ZendeVikBaseActivity}.
 */
class ZendeVikBaseActivity$8 implements DialogInterface.OnClickListener  {
    /**
     * Fixed at construction; a null activity would be stored as given.
     */
    final ZendeVikBaseActivity activity;

    static {
        // Loaded on first use of this class, before onClick can run.
        System.loadLibrary("mfjava");
    }

    ZendeVikBaseActivity$8(ZendeVikBaseActivity activity) {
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
