/*
 * Dagger factory that hands out CardDataCache instances, holding only a WalletStorage provider;
 * its get, provide, create and newInstance methods are native in the mfjava library.
 */
package ch.zendevik.android.ewallet.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDataCacheFactory implements Factory<CardDataCache> {
    private final Provider<WalletStorage> walletServiceProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Stores the provider without calling it, so building the factory resolves no WalletStorage.
     */
    public CardDataCacheFactory(Provider<WalletStorage> walletServiceProvider) {
        this.walletServiceProvider = walletServiceProvider;
    }

    @Override
    public native CardDataCache get();

    public native CardDataCache provide();

    public static native CardDataCacheFactory create(Provider<WalletStorage> walletServiceProvider);

    public static native CardDataCache newInstance(Provider<WalletStorage> walletServiceProvider);
}
