/*
 * Runnable wrapping an EWalletFragment.SideNavigationListener; run is native in mfjava, and the
 * listener passed to the constructor is its only state.
 */
package ch.zendevik.android.pes.ui.ewallet;

public final class EWalletFragmentSideNavigationRunnable implements Runnable {
    private final EWalletFragment.SideNavigationListener listener;

    static {
        System.loadLibrary("mfjava");
    }

    public EWalletFragmentSideNavigationRunnable(EWalletFragment.SideNavigationListener listener) {
        this.listener = listener;
    }

    @Override
    public final native void run();
}
