/*
 * Dialog cancel listener that keeps the FingerprintDialogController$1 callback it was built with.
 * Its onCancel, which receives the cancelled dialog, runs natively.
 */
package ch.zendevik.android.ui.fingerprint;

import android.content.DialogInterface;

class FingerprintDialogController$1$2 implements DialogInterface.OnCancelListener {

    final FingerprintDialogController$1 callback;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintDialogController$1$2(FingerprintDialogController$1 callback) {
        this.callback = callback;
    }

    @Override
    public native void onCancel(DialogInterface dialog);
}
