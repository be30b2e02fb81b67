/*
 * View click listener that keeps its controller for the natively implemented onClick.
 */
package ch.zendevik.android.ui.fingerprint;

import android.view.View;

class FingerprintDialogController$6 implements View.OnClickListener {

    final FingerprintDialogController controller;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintDialogController$6(FingerprintDialogController controller) {
        this.controller = controller;
    }

    @Override
    public native void onClick(View view);
}
