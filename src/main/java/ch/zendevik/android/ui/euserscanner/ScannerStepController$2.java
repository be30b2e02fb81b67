/*
 * Keypad editor-action listener tied to a ScannerStepController. Under the TextView contract, the
 * native onEditorAction returns true when it consumed the action and false to let default handling
 * run.
 */
package ch.zendevik.android.ui.euserscanner;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * {@code OnEditorActionListener} for keypad action.
 */
class ScannerStepController$2 implements TextView.OnEditorActionListener {

    /**
     * Final reference to the owning controller, assigned once.
     */
    final ScannerStepController controller;

    static {
        System.loadLibrary("mfjava");
    }

    ScannerStepController$2(final ScannerStepController controller) {
        this.controller = controller;
    }

    @Override
    public native boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent);
}
