/*
 * Forwards editor actions from a text field to native code, keeping the BuyVoucherPresenter it was
 * built with for that handler to use.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.KeyEvent;
import android.widget.TextView;

class AmountEditorActionListener implements TextView.OnEditorActionListener {
  static {
    System.loadLibrary("mfjava");
  }

  AmountEditorActionListener(BuyVoucherPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);

  final BuyVoucherPresenter presenter;
}
