/*
 * Same Java shape as PaymentAccountEditorActionListener: a native onEditorAction bound to a
 * VoucherPaymentPresenter, where a true return marks the action as handled.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.KeyEvent;
import android.widget.TextView;

class PaymentEditorActionListener implements TextView.OnEditorActionListener {
  static {
    System.loadLibrary("mfjava");
  }

  PaymentEditorActionListener(VoucherPaymentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);

  final VoucherPaymentPresenter presenter;
}
