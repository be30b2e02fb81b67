/*
 * Click listener that keeps the WCMSActivity given at construction and handles clicks in a native
 * onClick.
 */
package ch.zendevik.android.tnc;

import android.view.View;

class WCMSActivity$1 implements View.OnClickListener {
    final WCMSActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    WCMSActivity$1(WCMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
