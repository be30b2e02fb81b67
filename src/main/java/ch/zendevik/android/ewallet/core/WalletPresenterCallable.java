/*
 * Wraps a WalletPresenter as a Callable so it can be submitted to an executor; call is native and
 * returns a raw Object.
 */
package ch.zendevik.android.ewallet.core;

import java.util.concurrent.Callable;

/**
 * A {@link java.util.concurrent.Callable} bound to a {@link WalletPresenter}.
 */
public final class WalletPresenterCallable implements Callable {
    private final WalletPresenter presenter;

    static {
        System.loadLibrary("mfjava");
    }

    public WalletPresenterCallable(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final native Object call();
}
