/*
 * Dagger MembersInjector for TransferMoneyDoneActivity, with one static native overload for its
 * PaymentLoader and a native injectMembers.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import ch.zendevik.android.qrbill.PaymentLoader;

public final class TransferMoneyDoneActivityInjector implements dagger.MembersInjector<TransferMoneyDoneActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(TransferMoneyDoneActivity instance,
      PaymentLoader paymentLoader);

  public native void injectMembers(TransferMoneyDoneActivity instance);
}
