package ch.zendevik.android.ui.fin.qs.voucher;

/**
 * Final class with no state; its one member is static.
 */
public final class SelectVoucherProductActivityInjector
    implements a.b_2<SelectVoucherProductActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(SelectVoucherProductActivity instance, VoucherStore voucherStore);
}
