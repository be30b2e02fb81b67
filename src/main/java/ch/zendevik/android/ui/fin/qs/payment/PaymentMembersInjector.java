/*
 * Dagger members injector for AbstractPaymentActivity, with one static overload per injected type:
 * LoginManager, PaymentRetryQueue, PaymentLoader, BillRepository and SessionState. The compiler
 * picks the overload from the declared type of the second argument, so each field type must stay
 * distinct. All bodies, injectMembers included, are native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import dagger.MembersInjector;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.tracking.PaymentRetryQueue;

public final class PaymentMembersInjector implements MembersInjector<AbstractPaymentActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(AbstractPaymentActivity instance, LoginManager paymentService);

    public static native void a(AbstractPaymentActivity instance, PaymentRetryQueue bankService);

    public static native void a(AbstractPaymentActivity instance, PaymentLoader accountRepository);

    public static native void a(AbstractPaymentActivity instance, BillRepository transactionService);

    public static native void a(AbstractPaymentActivity instance, SessionState quickServiceModel);

    public native void injectMembers(AbstractPaymentActivity instance);
}
