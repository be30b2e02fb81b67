package ch.zendevik.android.ui.fin.qs.payment;

import ch.zendevik.android.qrbill.PaymentLoader;

/**
 * Injects the PaymentLoader into TransferMoneyDoneActivity through one static setter.
 */
public final class TransferMoneyDoneActivityInjector implements a.b_2<TransferMoneyDoneActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(TransferMoneyDoneActivity instance,
      PaymentLoader paymentLoader);
}
