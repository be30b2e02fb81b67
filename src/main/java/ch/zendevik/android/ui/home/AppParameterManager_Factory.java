/*
 * Dagger factory for AppParameterManager that holds a Provider of BankingService; get(), provide()
 * and the static create and newInstance helpers are native.
 */
package ch.zendevik.android.ui.home;

import ch.zendevik.android.service.payment.BankingService;

import javax.inject.Provider;

public final class AppParameterManager_Factory implements dagger.internal.Factory<AppParameterManager> {
    /**
     * A Provider, so a BankingService is obtained when an instance is requested rather than when
     * the factory is built.
     */
    private final Provider<BankingService> bankingService;

    static {
        System.loadLibrary("mfjava");
    }

    public AppParameterManager_Factory(Provider<BankingService> bankingService) {
        this.bankingService = bankingService;
    }

    public native AppParameterManager provide();

    @Override
    public native AppParameterManager get();

    public static native AppParameterManager_Factory create(Provider bankingService);

    public static native AppParameterManager newInstance(Provider bankingService);
}
