/*
 * Dagger members injector for VoucherListActivity. Its two static overloads take a
 * VoucherListLoader or a VoucherArchive, and injectMembers takes the activity alone. All three run
 * natively, in the library that the static block loads when the class is initialized.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.service.vouchers.VoucherArchive;
import ch.zendevik.android.service.vouchers.VoucherListLoader;

public final class VoucherListActivityMembersInjector implements dagger.MembersInjector<VoucherListActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(VoucherListActivity instance, VoucherListLoader loader);
    public static native void a(VoucherListActivity instance, VoucherArchive archive);

    public native void injectMembers(VoucherListActivity instance);
}
