/*
 * Click handler that keeps the ActivateFragment it was built with; onClick is native and bound
 * through the mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.a;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final ActivateFragment fragment;

    CancelClickListener(ActivateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View view);

    static {
        System.loadLibrary("mfjava");
    }
}
