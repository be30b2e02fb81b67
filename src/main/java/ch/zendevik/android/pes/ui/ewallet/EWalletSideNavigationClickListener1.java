/*
 * One of four click listeners holding an EWalletSideNavigation; this one's onClick is native,
 * resolved from mfjava, which loads when the class initializes.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

public final class EWalletSideNavigationClickListener1 implements View.OnClickListener {
    private final EWalletSideNavigation navigation;

    static {
        System.loadLibrary("mfjava");
    }

    public EWalletSideNavigationClickListener1(EWalletSideNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public final native void onClick(View view);
}
