/*
 * Cancellation listener for an androidx CancellationSignal. It keeps the
 * FingerprintConfigurationActivity$2$1 runnable it was built with, and its onCancel runs natively.
 */
package ch.zendevik.android.ui.fingerprint;

class FingerprintConfigurationActivity$2$1$1 implements androidx.core.os.CancellationSignal.OnCancelListener {

    final FingerprintConfigurationActivity$2$1 runnable;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintConfigurationActivity$2$1$1(FingerprintConfigurationActivity$2$1 runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void onCancel();
}
