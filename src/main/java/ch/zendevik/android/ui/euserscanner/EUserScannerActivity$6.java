/*
 * Third click listener for EUserScannerActivity. It holds the activity given at construction and
 * handles clicks in native code.
 */
package ch.zendevik.android.ui.euserscanner;

import android.view.View;

class EUserScannerActivity$6 implements View.OnClickListener {

    /**
     * Assigned once; no other state is kept.
     */
    final EUserScannerActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EUserScannerActivity$6(final EUserScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
