/*
 * Dagger factory for WalletCardLoader holding one provider per constructor dependency: the
 * Context, the FidoUserSession, the CardDataCache and NfcSupport. Its get, provide, create and
 * newInstance methods are native in the mfjava library.
 */
package ch.zendevik.android.ewallet.core;

import android.content.Context;

import ch.zendevik.android.elibrary.session.FidoUserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletCardLoaderFactory implements Factory<WalletCardLoader> {
    private final Provider<Context> contextProvider;
    private final Provider<FidoUserSession> cardRepositoryProvider;
    private final Provider<CardDataCache> cardDataCacheProvider;
    private final Provider<NfcSupport> nfcSupportProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Stores the four providers without calling them, so building the factory resolves none of the
     * dependencies; the order matches WalletCardLoader's constructor.
     */
    public WalletCardLoaderFactory(Provider<Context> contextProvider,
                                   Provider<FidoUserSession> cardRepositoryProvider,
                                   Provider<CardDataCache> cardDataCacheProvider,
                                   Provider<NfcSupport> nfcSupportProvider) {
        this.contextProvider = contextProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.cardDataCacheProvider = cardDataCacheProvider;
        this.nfcSupportProvider = nfcSupportProvider;
    }

    @Override
    public native WalletCardLoader get();

    public native WalletCardLoader provide();

    /**
     * Takes the same four providers in the same order as the constructor.
     */
    public static native WalletCardLoaderFactory create(Provider<Context> contextProvider,
                                                        Provider<FidoUserSession> cardRepositoryProvider,
                                                        Provider<CardDataCache> cardDataCacheProvider,
                                                        Provider<NfcSupport> nfcSupportProvider);

    /**
     * Takes the same four providers in the same order and returns a loader rather than a factory.
     */
    public static native WalletCardLoader newInstance(Provider<Context> contextProvider,
                                                      Provider<FidoUserSession> cardRepositoryProvider,
                                                      Provider<CardDataCache> cardDataCacheProvider,
                                                      Provider<NfcSupport> nfcSupportProvider);
}
