/*
 * Guava FutureCallback tied to a BuyVoucherPresenter. Because the raw FutureCallback type is used,
 * onSuccess receives an untyped Object, while a separate a(StatementRef) takes the statement type
 * directly.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.service.model.StatementRef;

import com.google.common.util.concurrent.FutureCallback;

class PaymentStatementCallback implements FutureCallback {
  static {
    System.loadLibrary("mfjava");
  }

  PaymentStatementCallback(BuyVoucherPresenter presenter) {
    this.presenter = presenter;
  }

  public native void a(StatementRef loadedStatement);

  @Override
  public native void onFailure(Throwable t);

  @Override
  public native void onSuccess(Object result);

  final BuyVoucherPresenter presenter;
}
