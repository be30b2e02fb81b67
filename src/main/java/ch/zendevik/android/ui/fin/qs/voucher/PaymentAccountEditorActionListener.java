/*
 * Routes editor actions from a text view to a native handler holding a VoucherPaymentPresenter.
 * The boolean result tells Android whether the action was consumed.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.KeyEvent;
import android.widget.TextView;

class PaymentAccountEditorActionListener implements TextView.OnEditorActionListener {
  static {
    System.loadLibrary("mfjava");
  }

  PaymentAccountEditorActionListener(VoucherPaymentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);

  final VoucherPaymentPresenter presenter;
}
