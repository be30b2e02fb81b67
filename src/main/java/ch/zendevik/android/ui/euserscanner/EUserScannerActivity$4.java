/*
 * Click listener for EUserScannerActivity that keeps a reference to the activity; its onClick is
 * native.
 */
package ch.zendevik.android.ui.euserscanner;

import android.view.View;

class EUserScannerActivity$4 implements View.OnClickListener {

    /**
     * Set once in the constructor, so the activity stays reachable as long as the listener is.
     */
    final EUserScannerActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EUserScannerActivity$4(final EUserScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
