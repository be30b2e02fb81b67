/*
 * Dagger factory for PaymentService that holds a Provider of HeaderTypeProvider; creation and
 * lookup are native, and the static methods take a provider as an argument instead of using the
 * stored one.
 */
package ch.zendevik.android.online.payment.service;

import ch.zendevik.android.ewallet.core.HeaderTypeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentServiceProvider implements Factory<PaymentService> {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Kept as a Provider rather than an instance, so the HeaderTypeProvider is obtained only when
     * it is requested.
     */
    private final Provider<HeaderTypeProvider> ewalletServiceProvider;

    public PaymentServiceProvider(Provider<HeaderTypeProvider> ewalletServiceProvider) {
        this.ewalletServiceProvider = ewalletServiceProvider;
    }

    public static native PaymentServiceProvider createProvider(Provider<HeaderTypeProvider> ewalletServiceProviderProvider);

    public static native PaymentService provideService(Provider<HeaderTypeProvider> ewalletServiceProvider);

    public native PaymentService createService();

    @Override
    public native PaymentService get();
}
