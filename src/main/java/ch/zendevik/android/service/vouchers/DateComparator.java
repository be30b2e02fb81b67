package ch.zendevik.android.service.vouchers;

import ch.zendevik.android.service.payment.model.bill.Voucher;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;

/**
 * This class defines sorting based on date.
 *
 */
public class DateComparator implements Comparator {
    private boolean descending;
    /**
     * The pattern has no zone, so text is read in the device's default time zone. SimpleDateFormat
     * is not thread-safe.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    static {
        System.loadLibrary("mfjava");
    }

    public DateComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public native int compare(Object lhs, Object rhs);

    public native int compareVouchers(Voucher lhs, Voucher rhs);
}
