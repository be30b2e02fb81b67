/*
 * Its Java side matches OptionDetailsClickListener exactly, with a native onClick bound to a
 * VoucherOptionsPresenter.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class OptionSwitchClickListener implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  OptionSwitchClickListener(VoucherOptionsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public native void onClick(View v);

  final VoucherOptionsPresenter presenter;
}
