/*
 * CancellationSignal listener that keeps its controller and a String key, both fixed at
 * construction, for its native onCancel.
 */
package ch.zendevik.android.ui.fingerprint;

class FingerprintDialogController$3 implements androidx.core.os.CancellationSignal.OnCancelListener {

    final FingerprintDialogController controller;
    final String key;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintDialogController$3(FingerprintDialogController controller, String key) {
        this.controller = controller;
        this.key = key;
    }

    @Override
    public native void onCancel();
}
