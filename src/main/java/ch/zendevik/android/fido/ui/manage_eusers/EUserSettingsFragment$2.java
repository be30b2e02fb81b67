/*
 * Click listener that stores its EUserSettingsFragment in the final field this$0 for the life of
 * the listener; onClick is native.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import android.view.View;

class EUserSettingsFragment$2 implements View.OnClickListener {

    final EUserSettingsFragment this$0;

    static {
        System.loadLibrary("mfjava");
    }

    EUserSettingsFragment$2(EUserSettingsFragment this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public native void onClick(View v);
}
