/*
 * Dagger factory for WalletPresenter that holds one provider per injected presenter field: the
 * e-wallet API, the contract data loader, the SDK, the card loader, the push handler, the card
 * data cache, the session, the transaction service and the storage. get, provide and both
 * newInstance overloads are native in the mfjava library.
 */
package ch.zendevik.android.ewallet.core;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.contract.ContractDataLoader;
import ch.zendevik.android.ewallet.transaction.TransactionService;
import ch.zendevik.android.ewallet.push.PushHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {

    private Provider<EWalletApi> eWalletApiProvider;
    private Provider<ContractDataLoader> activationStoreProvider;
    private Provider<WalletSdk> walletSdkProvider;
    private Provider<WalletCardLoader> cardLoaderProvider;
    private Provider<PushHandler> pushHandlerProvider;
    private Provider<CardDataCache> cardDataCacheProvider;
    private Provider<FidoUserSession> cardRepositoryProvider;
    private Provider<TransactionService> paymentHistoryProvider;
    private Provider<WalletStorage> walletServiceProvider;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native WalletPresenter get();

    public native WalletPresenter provide();

    public static native WalletPresenter newInstance();

    /**
     * Takes the nine providers in the same order as the presenter's injected fields, from the
     * e-wallet API to the WalletStorage.
     */
    public static native WalletPresenter newInstance(Provider<EWalletApi> eWalletApiProvider,
                                                     Provider<ContractDataLoader> activationStoreProvider,
                                                     Provider<WalletSdk> walletSdkProvider,
                                                     Provider<WalletCardLoader> cardLoaderProvider,
                                                     Provider<PushHandler> pushHandlerProvider,
                                                     Provider<CardDataCache> cardDataCacheProvider,
                                                     Provider<FidoUserSession> cardRepositoryProvider,
                                                     Provider<TransactionService> paymentHistoryProvider,
                                                     Provider<WalletStorage> walletServiceProvider);
}
