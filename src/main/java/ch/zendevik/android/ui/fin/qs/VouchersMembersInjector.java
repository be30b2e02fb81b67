/*
 * Dagger members injector for VouchersAndTopUpActivity. It declares four static overloads that
 * Java tells apart by the type of the second argument: VoucherArchive, VoucherListLoader,
 * ErrorReporter and BankingService. All its methods are native. Class initialization runs the
 * static block first, so the library is loaded before any of these methods can run.
 */
package ch.zendevik.android.ui.fin.qs;

import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.vouchers.VoucherArchive;
import ch.zendevik.android.service.vouchers.VoucherListLoader;
import ch.zendevik.core.events.ErrorReporter;

public final class VouchersMembersInjector implements dagger.MembersInjector<VouchersAndTopUpActivity> {
    static { System.loadLibrary("mfjava"); }

    public static native void a(VouchersAndTopUpActivity vouchersActivity, VoucherArchive voucherArchive);

    public static native void a(VouchersAndTopUpActivity vouchersActivity, VoucherListLoader voucherListLoader);

    public static native void a(VouchersAndTopUpActivity vouchersActivity, ErrorReporter errorReceiver);

    public static native void a(VouchersAndTopUpActivity vouchersActivity, BankingService bankingService);

    /**
     * Under the MembersInjector contract, this receives an activity that is already constructed
     * and populates its injected members.
     */
    public native void injectMembers(VouchersAndTopUpActivity instance);
}
