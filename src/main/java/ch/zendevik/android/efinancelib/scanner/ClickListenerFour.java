/*
 * Click listener tied to one AbstractScannerActivity, set at construction; its onClick is native
 * and the reference keeps the activity reachable.
 */
package ch.zendevik.android.efinancelib.scanner;

import android.view.View;

class ClickListenerFour implements View.OnClickListener {

    final AbstractScannerActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    ClickListenerFour(AbstractScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
