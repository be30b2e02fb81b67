/*
 * Editor-action listener bound to one TransferMoneyScreen. Its native handler returns whether the
 * editor action was handled.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.view.KeyEvent;
import android.widget.TextView;

class TransferMoneyScreen$7 implements TextView.OnEditorActionListener {

  final TransferMoneyScreen screen;

  static {
    System.loadLibrary("mfjava");
  }

  TransferMoneyScreen$7(TransferMoneyScreen screen) {
    this.screen = screen;
  }

  @Override
  public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);
}
