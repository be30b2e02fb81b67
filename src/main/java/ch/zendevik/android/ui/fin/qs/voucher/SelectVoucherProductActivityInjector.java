/*
 * Dagger members injector for SelectVoucherProductActivity, offering one static overload of a that
 * pairs the activity with a VoucherStore.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

public final class SelectVoucherProductActivityInjector
    implements dagger.MembersInjector<SelectVoucherProductActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(SelectVoucherProductActivity instance, VoucherStore voucherStore);

  public native void injectMembers(SelectVoucherProductActivity instance);
}
