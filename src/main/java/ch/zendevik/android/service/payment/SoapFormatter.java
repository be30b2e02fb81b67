package ch.zendevik.android.service.payment;

import ch.zendevik.android.service.payment.model.bill.VoucherGroup;
import ch.zendevik.android.service.payment.model.bill.VoucherOption;

import java.util.List;

/**
 * A final class whose methods are all static and native: public formatters for a list and for a
 * pair of strings, and private ones for VoucherGroup and VoucherOption, all returning String.
 */
public final class SoapFormatter {

  static {
    System.loadLibrary("mfjava");
  }

  public static native String a(final List list);

  public static native String a(final String first, final String second);

  private static native String a(final VoucherGroup group);

  private static native String a(final VoucherOption option);
}
