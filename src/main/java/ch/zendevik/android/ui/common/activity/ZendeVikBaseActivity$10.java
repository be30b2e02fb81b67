package ch.zendevik.android.ui.common.activity;

import android.content.DialogInterface;

/**
 * Click listener for a dialog of {@link ZendeVikBaseActivity}.
 */
class ZendeVikBaseActivity$10  implements DialogInterface.OnClickListener  {
    /**
     * Keeps the activity reachable while the dialog holds this listener.
     */
    final ZendeVikBaseActivity activity;

    static {
        // Loaded per class, so onClick can link.
        System.loadLibrary("mfjava");
    }

    ZendeVikBaseActivity$10(ZendeVikBaseActivity activity) {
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
