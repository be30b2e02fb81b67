/*
 * A View.OnClickListener bound to one FingerprintDialog at construction, whose onClick is
 * implemented natively in the mfjava library.
 */
package ch.zendevik.android.dialog;

import android.view.View;

class FingerprintDialog$2 implements View.OnClickListener {

    final FingerprintDialog dialog;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintDialog$2(FingerprintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View view);
}
