/*
 * Dagger members injector for SelectVoucherProviderActivity, offering one static overload of a
 * that pairs the activity with a VoucherStore.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

public final class SelectVoucherProviderActivityInjector
    implements dagger.MembersInjector<SelectVoucherProviderActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(SelectVoucherProviderActivity instance, VoucherStore voucherStore);

  public native void injectMembers(SelectVoucherProviderActivity instance);
}
