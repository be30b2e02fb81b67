/*
 * Click handler with a native body and a final VoucherPaymentPresenter reference as its only
 * field.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class PaymentLinkClickListener implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  PaymentLinkClickListener(VoucherPaymentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public native void onClick(View v);

  final VoucherPaymentPresenter presenter;
}
