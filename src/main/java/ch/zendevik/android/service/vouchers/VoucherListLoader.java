package ch.zendevik.android.service.vouchers;

import ch.zendevik.android.App;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.model.RecordList;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.android.ui.fin.qs.voucher.VoucherStore;
import ch.zendevik.core.events.ErrorReporter;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads the records from the backend and displays them on the UI.
 */
@Singleton
public class VoucherListLoader {
    /**
     * This field is filled by the inject call at the end of the constructor and stays null until
     * then.
     */
    @Inject
    ErrorReporter logger;

    private final BankingService voucherService;
    private final VoucherStore voucherView;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public VoucherListLoader(BankingService voucherService, VoucherStore voucherView) {
        this.voucherService = voucherService;
        this.voucherView = voucherView;
        // Runs after the final fields are set. Code placed above this line must not use logger.
        App.getInstance().getAppComponent().injectVoucherListLoader(this);
    }

    public native void showVouchers(final ZendeVikBaseActivity activity, final boolean removePanels);

    /**
     * A raw FutureCallback, so onSuccess gets a plain Object. The nested class holds loader
     * explicitly because a static class has no outer reference.
     */
    static class RecordsCallback implements FutureCallback {
        final VoucherListLoader loader;
        final ZendeVikBaseActivity activity;
        final boolean refresh;

        static {
            System.loadLibrary("mfjava");
        }

        RecordsCallback(VoucherListLoader loader, ZendeVikBaseActivity activity, boolean refresh) {
            this.loader = loader;
            this.activity = activity;
            this.refresh = refresh;
        }

        @Override
        public native void onSuccess(Object o);

        public native void showRecords(RecordList records);

        @Override
        public native void onFailure(Throwable error);
    }

    /**
     * Holds the loader explicitly for the same reason as RecordsCallback.
     */
    static class RecordsCallable implements Callable<RecordList> {
        final VoucherListLoader loader;

        static {
            System.loadLibrary("mfjava");
        }

        RecordsCallable(VoucherListLoader loader) {
            this.loader = loader;
        }

        @Override
        public native RecordList call();
    }
}
