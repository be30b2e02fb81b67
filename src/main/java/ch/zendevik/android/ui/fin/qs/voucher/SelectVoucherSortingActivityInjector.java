/*
 * Dagger members injector for SelectVoucherSortingActivity. Unlike the product and provider
 * injectors, its only static overload takes a VoucherArchive rather than a VoucherStore.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.service.vouchers.VoucherArchive;

public final class SelectVoucherSortingActivityInjector
    implements dagger.MembersInjector<SelectVoucherSortingActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(SelectVoucherSortingActivity instance,
      VoucherArchive voucherArchive);

  public native void injectMembers(SelectVoucherSortingActivity instance);
}
