/*
 * CryptoCallback for FingerprintDialogController. It receives a key with a success flag, plain
 * success, cancel, an error string, or a key with raw bytes, and handles each natively with access
 * to the controller it keeps.
 */
package ch.zendevik.android.ui.fingerprint;

import ch.zendevik.core.security.CryptoCallback;

class FingerprintDialogController$1 implements CryptoCallback {

    final FingerprintDialogController controller;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintDialogController$1(FingerprintDialogController controller) {
        this.controller = controller;
    }

    @Override
    public native void onResult(String key, boolean success);
    @Override
    public native void onSuccess();
    @Override
    public native void onCancel();
    @Override
    public native void onError(String error);
    @Override
    public native void onData(String key, byte[] data);
}
