/*
 * Dialog click listener created with its enclosing EUserSettingsFragment$2; onClick gets the
 * dialog and the chosen button index and is native.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import android.content.DialogInterface;

class EUserSettingsFragment$2$1 implements DialogInterface.OnClickListener {

    final EUserSettingsFragment$2 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    EUserSettingsFragment$2$1(EUserSettingsFragment$2 this$1) {
        super();
        this.this$1 = this$1;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
