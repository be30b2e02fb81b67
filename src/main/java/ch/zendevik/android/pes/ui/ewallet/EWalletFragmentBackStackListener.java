/*
 * Listens to FragmentManager back stack changes for one EWalletFragment; the handler body is
 * native and comes from mfjava, loaded when the class initializes.
 */
package ch.zendevik.android.pes.ui.ewallet;

import androidx.fragment.app.FragmentManager;

public final class EWalletFragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {
    private final EWalletFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    public EWalletFragmentBackStackListener(EWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onBackStackChanged();
}
