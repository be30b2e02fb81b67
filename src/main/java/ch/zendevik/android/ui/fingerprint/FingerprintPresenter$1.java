/*
 * Click listener that keeps a presenter and a fingerprint dialog, both set once in the
 * constructor, and hands each click to the native onClick, which can reach both through its
 * fields.
 */
package ch.zendevik.android.ui.fingerprint;

import android.view.View;

import ch.zendevik.android.dialog.FingerprintDialog;

class FingerprintPresenter$1 implements View.OnClickListener {
    final FingerprintDialog val$dialog;
    final FingerprintPresenter val$presenter;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintPresenter$1(FingerprintPresenter fingerprintPresenter, FingerprintDialog fingerprintDialog) {
        this.val$presenter = fingerprintPresenter;
        this.val$dialog = fingerprintDialog;
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View view);
}
