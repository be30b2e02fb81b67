/*
 * Dagger MembersInjector for ChangeLimitSecondScreenActivity; injectMembers and a static overload
 * taking the activity and a BankingService are both native.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import ch.zendevik.android.service.payment.BankingService;

public final class ChangeLimitSecondScreenActivity_MembersInjector implements
        dagger.MembersInjector<ChangeLimitSecondScreenActivity> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(final ChangeLimitSecondScreenActivity activity,
            final BankingService accountService);

    public native void injectMembers(ChangeLimitSecondScreenActivity instance);
}
