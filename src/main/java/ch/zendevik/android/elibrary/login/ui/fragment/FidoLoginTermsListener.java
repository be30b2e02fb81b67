/*
 * Click listener holding one FidoLoginFragment in a final field set at construction; onClick is
 * native and works on that fragment.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import android.view.View;

class FidoLoginTermsListener implements View.OnClickListener {
    final FidoLoginFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    FidoLoginTermsListener(FidoLoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
