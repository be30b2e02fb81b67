/*
 * Back-press listener for a BackAwareEditText that holds a ScannerStepController. The native
 * onBackPressed receives the edit text that saw the press.
 */
package ch.zendevik.android.ui.euserscanner;

import ch.zendevik.android.ui.common.BackAwareEditText;

/**
 * Back press listener for keypad.
 */
class ScannerStepController$3 implements BackAwareEditText.OnBackPressedListener {

    /**
     * The only state kept, set once in the constructor.
     */
    final ScannerStepController controller;

    static {
        System.loadLibrary("mfjava");
    }

    ScannerStepController$3(final ScannerStepController controller) {
        this.controller = controller;
    }

    @Override
    public native void onBackPressed(final BackAwareEditText editText);
}
