/*
 * Click listener kept for one FidoLoginFragment; its native onClick reaches that fragment through
 * the final field set in the constructor.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import android.view.View;

class FidoLoginSubmitListener implements View.OnClickListener {
    final FidoLoginFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    FidoLoginSubmitListener(FidoLoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
