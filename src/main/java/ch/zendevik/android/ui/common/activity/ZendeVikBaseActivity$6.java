package ch.zendevik.android.ui.common.activity;

import android.content.DialogInterface;

/**
 * Click listener for a dialog of {@link ZendeVikBaseActivity}.
 */
class ZendeVikBaseActivity$6 implements  DialogInterface.OnClickListener  {
    /**
     * Set in the constructor and never reassigned; clicks always target that activity.
     */
    final ZendeVikBaseActivity activity;

    static {
        // A repeat load of an already loaded library does nothing, so this is cheap.
        System.loadLibrary("mfjava");
    }

    ZendeVikBaseActivity$6(ZendeVikBaseActivity activity) {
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
