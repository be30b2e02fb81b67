/*
 * Another CancellationSignal listener holding only its controller; its onCancel is natively
 * implemented.
 */
package ch.zendevik.android.ui.fingerprint;

class FingerprintDialogController$4 implements androidx.core.os.CancellationSignal.OnCancelListener {

    final FingerprintDialogController controller;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintDialogController$4(FingerprintDialogController controller) {
        this.controller = controller;
    }

    @Override
    public native void onCancel();
}
