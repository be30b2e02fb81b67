package ch.zendevik.android.ui.common.activity;

import android.content.DialogInterface;

/**
 * Click listener for a dialog of {@link ZendeVikBaseActivity}.
 */
class ZendeVikBaseActivity$5 implements DialogInterface.OnClickListener  {
    /**
     * Strong reference: the activity cannot be collected while this listener is held.
     */
    final ZendeVikBaseActivity activity;

    static {
        // This class's own load, required before its native onClick can run.
        System.loadLibrary("mfjava");
    }

    ZendeVikBaseActivity$5(ZendeVikBaseActivity activity) {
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
