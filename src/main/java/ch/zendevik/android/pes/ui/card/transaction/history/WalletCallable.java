/*
 * Deferred task holding a WalletPresenter; its native call runs when the holder invokes it, and
 * the raw Callable type means the result arrives as Object.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import ch.zendevik.android.ewallet.core.WalletPresenter;

import java.util.concurrent.Callable;

public final class WalletCallable implements Callable {
    private final WalletPresenter walletPresenter;

    static {
        System.loadLibrary("mfjava");
    }

    public WalletCallable(WalletPresenter walletPresenter) {
        this.walletPresenter = walletPresenter;
    }

    @Override
    public final native Object call();
}
