/*
 * Click handler that keeps the Activate3DSActivity it was built with; onClick is native and bound
 * through the mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui;

import android.view.View;

class Activate3DSClickListener implements View.OnClickListener {

    final Activate3DSActivity activity;

    Activate3DSClickListener(Activate3DSActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);

    static {
        System.loadLibrary("mfjava");
    }
}
