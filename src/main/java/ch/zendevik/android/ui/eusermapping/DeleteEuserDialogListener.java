/*
 * Dialog button listener tied to one EUserFunctionsActivity. The which argument of the native
 * onClick is a button constant such as DialogInterface.BUTTON_POSITIVE, or an item index for list
 * dialogs.
 */
package ch.zendevik.android.ui.eusermapping;

import android.content.DialogInterface;

class DeleteEuserDialogListener implements DialogInterface.OnClickListener {

    final EUserFunctionsActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    DeleteEuserDialogListener(final EUserFunctionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(final DialogInterface dialog, final int which);
}
