/*
 * TextWatcher for the keypad input, holding a ScannerStepController, with all three callbacks
 * native. beforeTextChanged and onTextChanged receive the start and lengths of the span being
 * replaced. Any edit made to the Editable inside afterTextChanged fires the watcher again.
 */
package ch.zendevik.android.ui.euserscanner;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text change listener for Keypad Input.
 */
class ScannerStepController$4 implements TextWatcher {

    /**
     * Assigned once and shared by all three callbacks.
     */
    final ScannerStepController controller;

    static {
        System.loadLibrary("mfjava");
    }

    ScannerStepController$4(final ScannerStepController controller) {
        this.controller = controller;
    }

    @Override
    public native void afterTextChanged(final Editable string);

    @Override
    public native void beforeTextChanged(final CharSequence string, final int start, final int count, final int after);

    @Override
    public native void onTextChanged(final CharSequence string, final int start, final int before, final int count);
}
