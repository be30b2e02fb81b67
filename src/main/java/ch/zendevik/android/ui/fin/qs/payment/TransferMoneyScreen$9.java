/*
 * Focus-change listener bound to one TransferMoneyScreen. Its native handler receives the view and
 * whether focus was gained.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.view.View;

class TransferMoneyScreen$9 implements View.OnFocusChangeListener {

  final TransferMoneyScreen screen;

  static {
    System.loadLibrary("mfjava");
  }

  TransferMoneyScreen$9(TransferMoneyScreen screen) {
    this.screen = screen;
  }

  @Override
  public native void onFocusChange(View v, boolean hasFocus);
}
