/*
 * Click listener tied to the single FidoLoginFragment given at construction; its native onClick
 * reaches that fragment through the final field.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import android.view.View;

class FidoLoginClickListener implements View.OnClickListener {
    final FidoLoginFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    FidoLoginClickListener(FidoLoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
