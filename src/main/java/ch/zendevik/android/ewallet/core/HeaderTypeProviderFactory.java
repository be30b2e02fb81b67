/*
 * Dagger factory for HeaderTypeProvider holding providers for its two dependencies, a FidoManager
 * and a WalletStorage; get, provide, create and newInstance are native in the mfjava library.
 */
package ch.zendevik.android.ewallet.core;

import ch.zendevik.android.fido.FidoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderTypeProviderFactory implements Factory<HeaderTypeProvider> {
    private final Provider<FidoManager> fidoClientProvider;
    private final Provider<WalletStorage> walletServiceProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Stores both providers without calling them, so no FIDO manager or storage is resolved when
     * the factory is built; the order matches HeaderTypeProvider's constructor.
     */
    public HeaderTypeProviderFactory(Provider<FidoManager> fidoClientProvider,
                                     Provider<WalletStorage> walletServiceProvider) {
        this.fidoClientProvider = fidoClientProvider;
        this.walletServiceProvider = walletServiceProvider;
    }

    @Override
    public native HeaderTypeProvider get();

    public native HeaderTypeProvider provide();

    public static native HeaderTypeProviderFactory create(Provider<FidoManager> fidoClientProvider,
                                                          Provider<WalletStorage> walletServiceProvider);

    /**
     * Takes the same two providers in the same order as the constructor.
     */
    public static native HeaderTypeProvider newInstance(Provider<FidoManager> fidoClientProvider,
                                                        Provider<WalletStorage> walletServiceProvider);
}
