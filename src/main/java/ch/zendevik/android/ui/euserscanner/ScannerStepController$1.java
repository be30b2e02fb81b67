/*
 * Click listener bound to one ScannerStepController, with its onClick implemented in native code.
 */
package ch.zendevik.android.ui.euserscanner;

import android.view.View;

class ScannerStepController$1 implements View.OnClickListener {

    /**
     * Set once at construction; it is the listener's only state.
     */
    final ScannerStepController controller;

    static {
        System.loadLibrary("mfjava");
    }

    ScannerStepController$1(final ScannerStepController controller) {
        this.controller = controller;
    }

    @Override
    public native void onClick(final View v);
}
