/*
 * Runnable that hands one EWalletFragment to native run code from the mfjava library.
 */
package ch.zendevik.android.pes.ui.ewallet;

public final class EWalletFragmentRunnable implements Runnable {
    private final EWalletFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    public EWalletFragmentRunnable(EWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
