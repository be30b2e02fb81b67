/*
 * Third of four click listeners over an EWalletSideNavigation; the stored navigation is its only
 * state, and onClick runs natively from mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

public final class EWalletSideNavigationClickListener3 implements View.OnClickListener {
    private final EWalletSideNavigation navigation;

    static {
        System.loadLibrary("mfjava");
    }

    public EWalletSideNavigationClickListener3(EWalletSideNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public final native void onClick(View view);
}
