/*
 * Second of four click listeners over an EWalletSideNavigation; it keeps only that object, and its
 * onClick body is native code from mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

public final class EWalletSideNavigationClickListener2 implements View.OnClickListener {
    private final EWalletSideNavigation navigation;

    static {
        System.loadLibrary("mfjava");
    }

    public EWalletSideNavigationClickListener2(EWalletSideNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public final native void onClick(View view);
}
