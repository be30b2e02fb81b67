/*
 * Dagger members injector for TransactionHistoryFragment: five static methods each set one
 * dependency on a given fragment, and injectMembers handles a whole instance. Every body is native
 * and comes from mfjava, which the static block loads when the class first initialises, so no
 * injection can run before the library is present.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import dagger.MembersInjector;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ewallet.core.CardDataCache;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.core.events.ErrorReporter;

/**
 * Injects the dependencies of the transaction history fragment
 */
public final class TransactionHistoryInjector implements MembersInjector<TransactionHistoryFragment> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectFidoUserSession(TransactionHistoryFragment instance, FidoUserSession fidoUserSession);

    public static native void injectLoginController(TransactionHistoryFragment instance, LoginController2 loginController);

    public static native void injectCardDataCache(TransactionHistoryFragment instance, CardDataCache cardDataCache);

    public static native void injectWalletPresenter(TransactionHistoryFragment instance, WalletPresenter walletPresenter);

    public static native void injectErrorReporter(TransactionHistoryFragment instance, ErrorReporter errorReporter);

    /**
     * Dagger calls this on a fragment that has already been constructed.
     */
    public native void injectMembers(TransactionHistoryFragment instance);
}
