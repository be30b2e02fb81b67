/*
 * Click listener bound to one EWalletFragment; onClick is native, and its code comes from the
 * mfjava library loaded at class initialization.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

public final class EWalletFragmentClickListener implements View.OnClickListener {
    private final EWalletFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    public EWalletFragmentClickListener(EWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
