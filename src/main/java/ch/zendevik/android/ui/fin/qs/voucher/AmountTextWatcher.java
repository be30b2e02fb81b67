/*
 * Watches edits to a text field. All three TextWatcher callbacks, for before, during and after a
 * change, are native, and they share only the BuyVoucherPresenter passed to the constructor.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
  static {
    System.loadLibrary("mfjava");
  }

  AmountTextWatcher(BuyVoucherPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public native void afterTextChanged(Editable s);

  @Override
  public native void beforeTextChanged(CharSequence s, int start, int count, int after);

  @Override
  public native void onTextChanged(CharSequence s, int start, int before, int count);

  final BuyVoucherPresenter presenter;
}
