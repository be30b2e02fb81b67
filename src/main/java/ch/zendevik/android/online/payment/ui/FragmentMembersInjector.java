/*
 * Dagger MembersInjector for OnlinePaymentFragment; injectMembers and the static a, which pairs a
 * fragment with a PaymentService, are both native.
 */
package ch.zendevik.android.online.payment.ui;

import ch.zendevik.android.online.payment.service.PaymentService;

public final class FragmentMembersInjector implements dagger.MembersInjector<OnlinePaymentFragment> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(OnlinePaymentFragment onlinePaymentFragment, PaymentService paymentRepository);

    public native void injectMembers(OnlinePaymentFragment instance);
}
