/*
 * View click listener tied to ScannerActivity itself rather than the abstract base; its onClick
 * runs natively.
 */
package ch.zendevik.android.efinancelib.scanner;

import android.view.View;

class ScannerClickListener implements View.OnClickListener {

    final ScannerActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    ScannerClickListener(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
