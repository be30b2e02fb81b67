/*
 * A click listener bound to one EUserMappingActivity. The reference is final and set once, and
 * onClick is native.
 */
package ch.zendevik.android.ui.eusermapping;

import android.view.View;

class EUserMappingDropdownClickListener implements View.OnClickListener {

    final EUserMappingActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EUserMappingDropdownClickListener(EUserMappingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
