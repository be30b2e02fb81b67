/*
 * Dagger members injector for TransactionsActivity. It has one static overload per @Inject field
 * of that activity, and each overload is picked by the static type of its second argument:
 * BillRepository, LoginManager, BankingService, PaymentLoader, EventTracker and SessionState.
 * Every method is native.
 */
package ch.zendevik.android.ui.fin.qs.balance;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class TransactionsMembersInjector implements dagger.MembersInjector<TransactionsActivity> {
    static { System.loadLibrary("mfjava"); }

    public static native void a(TransactionsActivity instance, BillRepository billRepository);

    public static native void a(TransactionsActivity instance, LoginManager loginManager);

    public static native void a(TransactionsActivity instance, BankingService bankingService);

    public static native void a(TransactionsActivity instance, PaymentLoader paymentLoader);

    public static native void a(TransactionsActivity instance, EventTracker tracker);

    public static native void a(TransactionsActivity instance, SessionState sessionState);

    /**
     * Called with a built activity so that all six injected fields get their values.
     */
    public native void injectMembers(TransactionsActivity instance);
}
