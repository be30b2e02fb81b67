/*
 * Dialog button listener that keeps the FingerprintDialogController$1 callback. Its native onClick
 * receives the dialog and Android's which code for the pressed button.
 */
package ch.zendevik.android.ui.fingerprint;

import android.content.DialogInterface;

class FingerprintDialogController$1$3 implements DialogInterface.OnClickListener {

    final FingerprintDialogController$1 callback;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintDialogController$1$3(FingerprintDialogController$1 callback) {
        this.callback = callback;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
