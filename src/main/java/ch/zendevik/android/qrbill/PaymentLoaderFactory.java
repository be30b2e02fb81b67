/*
 * A Dagger Factory for PaymentLoader. It holds one Provider for each of the loader's four
 * constructor dependencies. get() and the other creation methods are native.
 */
package ch.zendevik.android.qrbill;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.payment.BankingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentLoaderFactory implements Factory<PaymentLoader> {

    /**
     * PaymentLoader's constructor takes Lazy values for the repository and the session state.
     * Whatever code builds a loader from these plain Providers must therefore wrap those two as
     * Lazy first.
     */
    private final Provider<BillRepository> billRepositoryProvider;
    private final Provider<BankingService> paymentServiceProvider;
    private final Provider<LoginManager> sessionProvider;
    private final Provider<SessionState> sessionCacheProvider;

    public native PaymentLoader a();

    /**
     * Stores the providers without calling any of them, so building the factory creates no
     * BillRepository, BankingService, LoginManager or SessionState.
     */
    public PaymentLoaderFactory(Provider<BillRepository> billRepositoryProvider,
            Provider<BankingService> paymentServiceProvider, Provider<LoginManager> sessionProvider,
            Provider<SessionState> sessionCacheProvider) {
        this.billRepositoryProvider = billRepositoryProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.sessionProvider = sessionProvider;
        this.sessionCacheProvider = sessionCacheProvider;
    }

    public static native PaymentLoader a(Provider p0, Provider p1, Provider p2, Provider p3);

    public static native PaymentLoaderFactory b(Provider p0, Provider p1, Provider p2, Provider p3);

    @Override
    public native PaymentLoader get();

    static {
        // Every creation path depends on this load succeeding when the class is initialized.
        System.loadLibrary("mfjava");
    }
}
