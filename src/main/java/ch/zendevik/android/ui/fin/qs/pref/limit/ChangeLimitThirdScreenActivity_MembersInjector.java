/*
 * Dagger MembersInjector for ChangeLimitThirdScreenActivity with two static native overloads, one
 * taking a PaymentLoader and one taking a BankingService, matching the activity's two @Inject
 * fields. injectMembers is native as well.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.service.payment.BankingService;

public final class ChangeLimitThirdScreenActivity_MembersInjector implements
        dagger.MembersInjector<ChangeLimitThirdScreenActivity> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(final ChangeLimitThirdScreenActivity activity,
            final PaymentLoader accountStore);

    public static native void a(final ChangeLimitThirdScreenActivity activity,
            final BankingService accountService);

    public native void injectMembers(ChangeLimitThirdScreenActivity instance);
}
