/*
 * Dagger members injector for WalletPresenter: it has one static inject method for each of the
 * presenter's nine injected fields, plus injectMembers for a whole instance; every method is
 * native in the mfjava library.
 */
package ch.zendevik.android.ewallet.core;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.contract.ContractDataLoader;
import ch.zendevik.android.ewallet.transaction.TransactionService;
import ch.zendevik.android.ewallet.push.PushHandler;

import dagger.MembersInjector;

public final class WalletPresenterMembersInjector implements MembersInjector<WalletPresenter> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectCardRepository(WalletPresenter instance,
                                                   FidoUserSession cardRepository);

    public static native void injectPaymentHistory(WalletPresenter instance,
                                                   TransactionService paymentHistory);

    /**
     * Pairs with the cardActivationStore field, whose type is ContractDataLoader.
     */
    public static native void injectActivationStore(WalletPresenter instance,
                                                    ContractDataLoader activationStore);

    public static native void injectEWalletApi(WalletPresenter instance, EWalletApi eWalletApi);

    public static native void injectWalletSdk(WalletPresenter instance, WalletSdk walletSdk);

    public static native void injectCardLoader(WalletPresenter instance, WalletCardLoader cardLoader);

    public static native void injectCardDataCache(WalletPresenter instance, CardDataCache cardDataCache);

    public static native void injectWalletService(WalletPresenter instance, WalletStorage walletService);

    public static native void injectPushHandler(WalletPresenter instance, PushHandler pushHandler);

    /**
     * Runs on an already constructed presenter, whose fields are null until then;
     * CompletionCallback relies on pushHandler being set.
     */
    @Override
    public native void injectMembers(WalletPresenter instance);
}
