/*
 * Click listener that keeps the WCMSFragment given at construction and handles clicks in a native
 * onClick.
 */
package ch.zendevik.android.tnc;

import android.view.View;

class WCMSFragment$1 implements View.OnClickListener {
    final WCMSFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    WCMSFragment$1(WCMSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View view);
}
