/*
 * Dagger factory for PaymentRetryQueue that stores five providers. create calls get at once on the
 * service, loader and connector providers. It wraps the PaymentHistory and SessionState providers
 * in DoubleCheck.lazy, so those two are resolved on first use and then cached. newInstance only
 * bundles the providers into a new factory; get and a are native.
 */
package ch.zendevik.android.tracking;

import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.payment.ConnectivityService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRetryQueueFactory implements Factory<PaymentRetryQueue> {

    private final Provider<BankingService> paymentServiceProvider;

    private final Provider<PaymentLoader> retryPolicyProvider;

    private final Provider<PaymentHistory> historyProvider;

    private final Provider<ConnectivityService> serviceConnectorProvider;

    private final Provider<SessionState> monitorProvider;

    /**
     * Stores the providers without calling them, so no dependency is built before a queue is
     * requested.
     */
    public PaymentRetryQueueFactory(final Provider<BankingService> paymentServiceProvider, final Provider<PaymentLoader> retryPolicyProvider, final Provider<PaymentHistory> historyProvider, final Provider<ConnectivityService> serviceConnectorProvider, final Provider<SessionState> monitorProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
        this.retryPolicyProvider = retryPolicyProvider;
        this.historyProvider = historyProvider;
        this.serviceConnectorProvider = serviceConnectorProvider;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public native PaymentRetryQueue get();

    public native PaymentRetryQueue a();

    public static PaymentRetryQueueFactory newInstance(final Provider<BankingService> paymentServiceProvider, final Provider<PaymentLoader> retryPolicyProvider, final Provider<PaymentHistory> historyProvider, final Provider<ConnectivityService> serviceConnectorProvider, final Provider<SessionState> monitorProvider) {
        return new PaymentRetryQueueFactory(paymentServiceProvider, retryPolicyProvider, historyProvider, serviceConnectorProvider, monitorProvider);
    }

    public static PaymentRetryQueue create(final Provider<BankingService> paymentServiceProvider, final Provider<PaymentLoader> retryPolicyProvider, final Provider<PaymentHistory> historyProvider, final Provider<ConnectivityService> serviceConnectorProvider, final Provider<SessionState> monitorProvider) {
        // Each call builds a new PaymentRetryQueue and so starts a new RetryThread.
        // Single-instance behaviour therefore depends on how callers use the factory, not on
        // create. DoubleCheck.lazy returns the first value it obtains on every later get of the
        // same Lazy.
        return new PaymentRetryQueue(paymentServiceProvider.get(), retryPolicyProvider.get(), DoubleCheck.lazy(historyProvider), serviceConnectorProvider.get(), DoubleCheck.lazy(monitorProvider));
    }

    static {
        System.loadLibrary("mfjava");
    }
}
