/*
 * Dagger factory that supplies WalletStorage instances, holding a single CryptoHelper provider in
 * the field walletServiceProvider; get, provide, create and newInstance are native in the mfjava
 * library.
 */
package ch.zendevik.android.ewallet.core;

import ch.zendevik.android.fido.service.CryptoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletServiceFactory implements Factory<WalletStorage> {
    private final Provider<CryptoHelper> walletServiceProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Stores the provider without calling it, so no CryptoHelper is resolved when the factory is
     * built.
     */
    public WalletServiceFactory(Provider<CryptoHelper> walletServiceProvider) {
        this.walletServiceProvider = walletServiceProvider;
    }

    @Override
    public native WalletStorage get();

    public native WalletStorage provide();

    public static native WalletServiceFactory create(Provider<CryptoHelper> walletServiceProvider);

    public static native WalletStorage newInstance(Provider<CryptoHelper> walletServiceProvider);
}
