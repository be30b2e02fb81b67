/*
 * Dagger members injector for BuyVoucherActivity, with nine static overloads of a that each pair
 * the activity with one dependency type. Java picks among them by the declared type of the second
 * argument, so a value must be typed as the exact dependency class to reach its overload.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.vouchers.VoucherArchive;
import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.android.tracking.PaymentRetryQueue;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.settings.LocaleSettings;

public final class BuyVoucherActivityInjector implements dagger.MembersInjector<BuyVoucherActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Every overload shares the name a and two parameters, so a bare null second argument is
   * ambiguous and does not compile without a cast.
   */
  public static native void a(BuyVoucherActivity instance, BillRepository billRepository);

  public static native void a(BuyVoucherActivity instance, PaymentLoader paymentLoader);

  public static native void a(BuyVoucherActivity instance, PaymentHistory paymentHistory);

  public static native void a(BuyVoucherActivity instance, PaymentRetryQueue paymentRetryQueue);

  public static native void a(BuyVoucherActivity instance, BankingService bankingService);

  public static native void a(BuyVoucherActivity instance, VoucherArchive voucherArchive);

  public static native void a(BuyVoucherActivity instance, VoucherStore voucherStore);

  public static native void a(BuyVoucherActivity instance, ErrorReporter errorReporter);

  public static native void a(BuyVoucherActivity instance, LocaleSettings localeSettings);

  /**
   * Fulfils Dagger's MembersInjector contract for one activity instance; the body is native.
   */
  public native void injectMembers(BuyVoucherActivity instance);
}
