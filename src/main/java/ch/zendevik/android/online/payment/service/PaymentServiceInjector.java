/*
 * Dagger members injector for PaymentService: the static injectService takes the
 * HeaderTypeProvider explicitly, while injectMembers receives only the instance, and both are
 * native.
 */
package ch.zendevik.android.online.payment.service;

import ch.zendevik.android.ewallet.core.HeaderTypeProvider;

import dagger.MembersInjector;

public final class PaymentServiceInjector implements MembersInjector<PaymentService> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectService(PaymentService instance, HeaderTypeProvider ewalletService);

    @Override
    public native void injectMembers(PaymentService instance);

}
