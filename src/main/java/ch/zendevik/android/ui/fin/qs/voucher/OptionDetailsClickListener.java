/*
 * Click handler whose native onClick can use the VoucherOptionsPresenter given at construction; it
 * holds no other state.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class OptionDetailsClickListener implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  OptionDetailsClickListener(VoucherOptionsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public native void onClick(View v);

  final VoucherOptionsPresenter presenter;
}
