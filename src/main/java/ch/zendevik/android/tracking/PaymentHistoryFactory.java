/*
 * Dagger factory for PaymentHistory that keeps providers for the PaymentRetryQueue and the
 * LoginManager. The PaymentHistory constructor takes both as plain values. get and the static
 * helpers are native, so when and how often the providers are called is not visible in Java.
 */
package ch.zendevik.android.tracking;

import ch.zendevik.android.inject2.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHistoryFactory implements Factory<PaymentHistory> {

    private final Provider<PaymentRetryQueue> retryQueueProvider;

    private final Provider<LoginManager> preferencesProvider;

    /**
     * Only stores the two providers without calling them, so nothing is resolved until a
     * PaymentHistory is requested.
     */
    public PaymentHistoryFactory(final Provider<PaymentRetryQueue> retryQueueProvider, final Provider<LoginManager> preferencesProvider) {
        this.retryQueueProvider = retryQueueProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public native PaymentHistory get();

    public native PaymentHistory a();

    public static native PaymentHistoryFactory b(final Provider retryQueueProvider, final Provider preferencesProvider);

    public static native PaymentHistory a(final Provider retryQueueProvider, final Provider preferencesProvider);

    static {
        System.loadLibrary("mfjava");
    }
}
