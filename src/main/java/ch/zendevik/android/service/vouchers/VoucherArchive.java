package ch.zendevik.android.service.vouchers;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.security.storage.voucher.ArchivedVouchers;
import ch.zendevik.android.service.payment.model.bill.Voucher;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This service provides access to the local list of vouchers.
 */
@Singleton
public class VoucherArchive {

    private static final String TAG = "a";
    /**
     * storage is final and set once by the constructor. No Java code in this class assigns archive
     * or vouchers, so both start as null.
     */
    private final LoginManager storage;
    private ArchivedVouchers archive;
    private List<Voucher> vouchers;
    /**
     * Starts as true.
     */
    private boolean ascending = true;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public VoucherArchive(LoginManager storage) {
        this.storage = storage;
    }

    public native ArchivedVouchers getArchive();

    public native void loadVouchers();

    /**
     * This method takes its own ascending flag in addition to the ascending field.
     */
    public native List<Voucher> getVouchers(boolean ascending);

    public native void setVouchers(List<Voucher> vouchers);

    /**
     * Returns the used sort order of the vouchers.
     * @return true if sorted ascending, false if sorted descending.
     */
    public native boolean isAscending();

    /**
     * Sets the sort order for the vouchers.
     * @param ascending true if sorted ascending, false if sorted descending.
     */
    public native void setAscending(boolean ascending);

    private native Comparator<Voucher> getComparator();
}
