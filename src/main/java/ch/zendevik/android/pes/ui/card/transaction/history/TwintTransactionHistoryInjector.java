/*
 * Dagger members injector for TwintTransactionHistoryFragment, with two static setters for the
 * session and the wallet presenter, plus injectMembers for a whole instance; every body is native.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import dagger.MembersInjector;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.core.WalletPresenter;

public final class TwintTransactionHistoryInjector implements MembersInjector<TwintTransactionHistoryFragment> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectFidoUserSession(TwintTransactionHistoryFragment instance, FidoUserSession fidoUserSession);

    public static native void injectWalletPresenter(TwintTransactionHistoryFragment instance, WalletPresenter walletPresenter);

    /**
     * Dagger calls this on a fragment that already exists.
     */
    public native void injectMembers(TwintTransactionHistoryFragment instance);
}
