package ch.zendevik.android.service.vouchers;

import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.ui.fin.qs.voucher.VoucherStore;
import ch.zendevik.core.events.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherListLoaderFactory implements Factory<VoucherListLoader> {
    private final Provider<BankingService> voucherServiceProvider;
    private final Provider<VoucherStore> voucherViewProvider;
    private final Provider<ErrorReporter> loggerProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Only stores the three providers; nothing is obtained from them here.
     */
    public VoucherListLoaderFactory(Provider<BankingService> voucherServiceProvider,
            Provider<VoucherStore> voucherViewProvider, Provider<ErrorReporter> loggerProvider) {
        this.voucherServiceProvider = voucherServiceProvider;
        this.voucherViewProvider = voucherViewProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Takes the same three providers, in the same order, as the constructor.
     */
    public static native VoucherListLoader provideVoucherListLoader(Provider<BankingService> voucherServiceProvider,
            Provider<VoucherStore> voucherViewProvider, Provider<ErrorReporter> loggerProvider);

    public static native VoucherListLoaderFactory createFactory(
            Provider<BankingService> voucherServiceProvider,
            Provider<VoucherStore> voucherViewProvider,
            Provider<ErrorReporter> loggerProvider);

    public native VoucherListLoader get();
}
