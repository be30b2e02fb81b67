/*
 * Fourth of four click listeners holding an EWalletSideNavigation; onClick is native and binds
 * once the static block has loaded mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

public final class EWalletSideNavigationClickListener4 implements View.OnClickListener {
    private final EWalletSideNavigation navigation;

    static {
        System.loadLibrary("mfjava");
    }

    public EWalletSideNavigationClickListener4(EWalletSideNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public final native void onClick(View view);
}
