/*
 * A click listener bound to one EUserMappingActivity. The final reference is fixed at
 * construction, and onClick runs native code.
 */
package ch.zendevik.android.ui.eusermapping;

import android.view.View;

class EUserMappingButtonClickListener implements View.OnClickListener {

    final EUserMappingActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EUserMappingButtonClickListener(EUserMappingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
