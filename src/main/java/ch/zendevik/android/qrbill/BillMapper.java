/*
 * A final class whose static methods take lists, booking lists and strings and return a Bill, a
 * Map, a List or a Transaction2. Every one of them is native, so the class has no Java logic of
 * its own.
 */
package ch.zendevik.android.qrbill;

import ch.zendevik.android.service.model.BookingList;
import ch.zendevik.android.service.payment.model.bill.Transaction2;

import java.util.List;
import java.util.Map;

public final class BillMapper {
    public static native Bill a(java.util.List p0, String p1);

    public static native Map b(java.util.List p0, BookingList p1);

    public static native void a(BookingList p0, java.util.List p1);

    public static native List a(java.util.List p0);

    public static native Transaction2 a(String p0, BookingList p1);

    public static native List c(java.util.List p0);

    public static native List a(java.util.List p0, BookingList p1);

    public static native Bill b(java.util.List p0);

    public static native List a(BookingList p0);

    static {
        // Every call depends on this load succeeding when the class is initialized.
        System.loadLibrary("mfjava");
    }
}
