/*
 * Passes focus changes of a view to a native handler that can reach the BuyVoucherPresenter kept
 * in a final field.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class AmountFocusChangeListener implements View.OnFocusChangeListener {
  static {
    System.loadLibrary("mfjava");
  }

  AmountFocusChangeListener(BuyVoucherPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public native void onFocusChange(View v, boolean hasFocus);

  final BuyVoucherPresenter presenter;
}
