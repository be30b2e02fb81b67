/*
 * Callback for a crypto operation in a fingerprint flow: the constructor stores a presenter, a
 * plain dialog, a fingerprint dialog and an activity, and each callback (success, data with a
 * string and bytes, error, result with a flag, cancel) is native and can use those four
 * references.
 */
package ch.zendevik.android.ui.fingerprint;

import android.app.Activity;
import android.app.Dialog;

import ch.zendevik.android.dialog.FingerprintDialog;
import ch.zendevik.core.security.CryptoCallback;

class FingerprintPresenter$2 implements CryptoCallback {
    final Activity val$activity;
    final Dialog val$dialog;
    final FingerprintDialog val$fingerprintDialog;
    final FingerprintPresenter val$presenter;

    static {
        // The library must be loaded before any native callback runs; loading it in the static
        // initializer does that on first use of the class.
        System.loadLibrary("mfjava");
    }

    FingerprintPresenter$2(FingerprintPresenter fingerprintPresenter, Dialog dialog, FingerprintDialog fingerprintDialog, Activity activity) {
        this.val$presenter = fingerprintPresenter;
        this.val$dialog = dialog;
        this.val$fingerprintDialog = fingerprintDialog;
        this.val$activity = activity;
    }

    @Override // ch.zendevik.core.security.CryptoCallback
    public native void onSuccess();

    @Override // ch.zendevik.core.security.CryptoCallback
    public native void onData(String str, byte[] bArr);

    @Override // ch.zendevik.core.security.CryptoCallback
    public native void onError(String str);

    @Override // ch.zendevik.core.security.CryptoCallback
    public native void onResult(String str, boolean z);

    @Override // ch.zendevik.core.security.CryptoCallback
    public native void onCancel();
}
