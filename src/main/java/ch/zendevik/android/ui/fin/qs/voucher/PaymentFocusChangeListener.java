/*
 * Passes gain and loss of focus on a view, as the hasFocus flag, to a native handler tied to a
 * VoucherPaymentPresenter.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class PaymentFocusChangeListener implements View.OnFocusChangeListener {
  static {
    System.loadLibrary("mfjava");
  }

  PaymentFocusChangeListener(VoucherPaymentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public native void onFocusChange(View v, boolean hasFocus);

  final VoucherPaymentPresenter presenter;
}
