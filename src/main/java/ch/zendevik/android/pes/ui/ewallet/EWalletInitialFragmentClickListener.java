/*
 * Click listener tied to one EWalletInitialFragment, kept in a final field; the onClick body is
 * native and comes from the mfjava library.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

public final class EWalletInitialFragmentClickListener implements View.OnClickListener {
    private final EWalletInitialFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    public EWalletInitialFragmentClickListener(EWalletInitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
