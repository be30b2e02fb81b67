/*
 * Dagger members injector for VoucherReviewActivity. It has a static overload taking a
 * PaymentLoader plus injectMembers, both natively implemented.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.qrbill.PaymentLoader;

public final class VoucherReviewActivityMembersInjector implements dagger.MembersInjector<VoucherReviewActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(VoucherReviewActivity instance, PaymentLoader loader);

    public native void injectMembers(VoucherReviewActivity instance);
}
