package ch.zendevik.android.service.vouchers;

import ch.zendevik.android.service.payment.model.bill.Voucher;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * This class defines sorting based on amount.
 *
 */
public class AmountComparator implements Comparator {
    /**
     * This is a raw Comparator, so compare accepts any Object without compile-time checks. The
     * flag is fixed by the constructor.
     */
    private boolean descending;

    static {
        System.loadLibrary("mfjava");
    }

    public AmountComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public native int compare(Object lhs, Object rhs);

    public native int compareVouchers(Voucher lhs, Voucher rhs);

    /**
     * descending is passed as an argument and is not read from the field.
     */
    private native int compareAmounts(BigDecimal lhs, BigDecimal rhs, boolean descending);
}
