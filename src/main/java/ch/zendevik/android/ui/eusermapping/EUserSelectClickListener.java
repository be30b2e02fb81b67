/*
 * A click listener tied to one EUserSelectActivity. The reference is final and set once, and
 * onClick is native.
 */
package ch.zendevik.android.ui.eusermapping;

import android.view.View;

class EUserSelectClickListener implements View.OnClickListener {

    final EUserSelectActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EUserSelectClickListener(EUserSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
