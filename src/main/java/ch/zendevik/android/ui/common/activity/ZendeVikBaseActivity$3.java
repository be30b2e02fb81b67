package ch.zendevik.android.ui.common.activity;

import android.content.DialogInterface;

/**
* Click listener for a dialog of {@link ZendeVikBaseActivity} that carries a message.
*/
class ZendeVikBaseActivity$3 implements DialogInterface.OnClickListener  {
    /**
     * Final, so the message cannot change after the dialog is built.
     */
    final String message;
    final ZendeVikBaseActivity activity;

    static {
        // Loaded before the native onClick can link.
        System.loadLibrary("mfjava");
    }

    ZendeVikBaseActivity$3(ZendeVikBaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public native void onClick(final DialogInterface dialog, final int which);
}
