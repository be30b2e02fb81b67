/*
 * Click listener holding its ScannerStepController, with native click handling.
 */
package ch.zendevik.android.ui.euserscanner;

import android.view.View;

class ScannerStepController$6 implements View.OnClickListener {

    /**
     * Set once at construction and never reassigned.
     */
    final ScannerStepController controller;

    static {
        System.loadLibrary("mfjava");
    }

    ScannerStepController$6(final ScannerStepController controller) {
        this.controller = controller;
    }

    @Override
    public native void onClick(final View v);
}
