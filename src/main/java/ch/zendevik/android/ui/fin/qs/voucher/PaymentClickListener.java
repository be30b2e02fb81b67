/*
 * Native click handler whose only state is the VoucherPaymentPresenter it was constructed with.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class PaymentClickListener implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  PaymentClickListener(VoucherPaymentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public native void onClick(View v);

  final VoucherPaymentPresenter presenter;
}
