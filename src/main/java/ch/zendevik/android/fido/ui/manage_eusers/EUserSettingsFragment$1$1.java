/*
 * Dialog button listener that holds the enclosing view listener EUserSettingsFragment$1; onClick
 * receives the dialog and the pressed button index and is native.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import android.content.DialogInterface;

class EUserSettingsFragment$1$1 implements DialogInterface.OnClickListener {

    final EUserSettingsFragment$1 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    EUserSettingsFragment$1$1(EUserSettingsFragment$1 this$1) {
        super();
        this.this$1 = this$1;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
