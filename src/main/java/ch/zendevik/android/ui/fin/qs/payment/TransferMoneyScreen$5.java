/*
 * TextWatcher bound to one TransferMoneyScreen. All three text-change callbacks are native, and
 * each can reach the screen through the stored reference.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.text.Editable;
import android.text.TextWatcher;

class TransferMoneyScreen$5 implements TextWatcher {

  final TransferMoneyScreen screen;

  static {
    System.loadLibrary("mfjava");
  }

  TransferMoneyScreen$5(TransferMoneyScreen screen) {
    this.screen = screen;
  }

  /**
   * Android calls beforeTextChanged, then onTextChanged, then afterTextChanged for each edit. The
   * Editable passed last may itself be changed.
   */
  @Override
  public native void onTextChanged(CharSequence s, int start, int before, int count);

  @Override
  public native void beforeTextChanged(CharSequence s, int start, int count, int after);

  @Override
  public native void afterTextChanged(Editable s);
}
