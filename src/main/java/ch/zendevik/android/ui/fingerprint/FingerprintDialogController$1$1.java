/*
 * Runnable carrying a byte array and the controller's CryptoCallback. The array reference is
 * stored as given, not copied, so later writes to it are visible to run.
 */
package ch.zendevik.android.ui.fingerprint;

class FingerprintDialogController$1$1 implements Runnable {

    final byte[] data;
    final FingerprintDialogController$1 callback;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintDialogController$1$1(FingerprintDialogController$1 callback, byte[] data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public native void run();
}
