package ch.zendevik.android.service.vouchers;

import ch.zendevik.android.service.payment.model.bill.Voucher;

import java.util.Comparator;

public class VoucherComparator implements Comparator {
    /**
     * This is a raw Comparator, so compare receives plain Objects. The flag is set once at
     * construction.
     */
    private boolean descending;

    static {
        System.loadLibrary("mfjava");
    }

    public VoucherComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public native int compare(Object lhs, Object rhs);

    public native int compareVouchers(Voucher lhs, Voucher rhs);
}
