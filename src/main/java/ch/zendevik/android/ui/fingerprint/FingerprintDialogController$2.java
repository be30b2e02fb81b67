/*
 * CancellationSignal listener that keeps its controller; onCancel runs natively and gets no other
 * context.
 */
package ch.zendevik.android.ui.fingerprint;

class FingerprintDialogController$2 implements androidx.core.os.CancellationSignal.OnCancelListener {

    final FingerprintDialogController controller;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintDialogController$2(FingerprintDialogController controller) {
        this.controller = controller;
    }

    @Override
    public native void onCancel();
}
