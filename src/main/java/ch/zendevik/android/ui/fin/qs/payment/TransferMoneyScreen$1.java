/*
 * Click listener bound to one TransferMoneyScreen; its onClick is native and uses the stored
 * screen.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.view.View;

class TransferMoneyScreen$1 implements View.OnClickListener {

  final TransferMoneyScreen screen;

  static {
    System.loadLibrary("mfjava");
  }

  TransferMoneyScreen$1(TransferMoneyScreen screen) {
    this.screen = screen;
  }

  @Override
  public native void onClick(View v);
}
