/*
 * Dagger factory for EWalletApi that keeps one provider per constructor dependency: the JSON
 * client, the wallet storage and the header provider. Its instance and static creation methods are
 * native in the mfjava library.
 */
package ch.zendevik.android.ewallet.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EWalletApiFactory implements Factory<EWalletApi> {
    private final Provider<JsonApiClient> jsonClientProvider;
    private final Provider<WalletStorage> walletServiceProvider;
    private final Provider<HeaderTypeProvider> headerProviderProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Stores the three providers without calling them, so building the factory resolves none of
     * the dependencies; the order matches EWalletApi's constructor.
     */
    public EWalletApiFactory(Provider<JsonApiClient> jsonClientProvider,
                             Provider<WalletStorage> walletServiceProvider,
                             Provider<HeaderTypeProvider> headerProviderProvider) {
        this.jsonClientProvider = jsonClientProvider;
        this.walletServiceProvider = walletServiceProvider;
        this.headerProviderProvider = headerProviderProvider;
    }


    @Override
    public native EWalletApi get();

    public native EWalletApi provide();

    /**
     * Takes the same three providers in the same order as the constructor.
     */
    public static native EWalletApiFactory create(Provider<JsonApiClient> jsonClientProvider,
                                                  Provider<WalletStorage> walletServiceProvider,
                                                  Provider<HeaderTypeProvider> headerProviderProvider);

    public static native EWalletApi newInstance(Provider<JsonApiClient> jsonClientProvider,
                                                Provider<WalletStorage> walletServiceProvider,
                                                Provider<HeaderTypeProvider> headerProviderProvider);
}
