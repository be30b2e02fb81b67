/*
 * A Dagger Factory for BillRepository. It keeps the two providers it was built with, for the login
 * manager and the payment loader. get() and the static helpers that build a repository or a
 * factory from two providers are native.
 */
package ch.zendevik.android.qrbill;

import ch.zendevik.android.inject2.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillRepositoryFactory implements Factory<BillRepository> {

    private final Provider<LoginManager> storageProvider;
    private final Provider<PaymentLoader> loaderProvider;

    public native BillRepository a();

    /**
     * Only stores the providers and calls neither of them, so building the factory creates no
     * dependency.
     */
    public BillRepositoryFactory(Provider<LoginManager> storageProvider, Provider<PaymentLoader> loaderProvider) {
        this.storageProvider = storageProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public native BillRepository get();

    public static native BillRepository a(Provider p0, Provider p1);

    public static native BillRepositoryFactory b(Provider p0, Provider p1);

    static {
        System.loadLibrary("mfjava");
    }
}
