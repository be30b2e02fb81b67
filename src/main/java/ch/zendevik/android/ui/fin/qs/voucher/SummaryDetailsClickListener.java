/*
 * Native click handler bound to a VoucherSummaryPresenter, which the constructor stores once in a
 * final field.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class SummaryDetailsClickListener implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  SummaryDetailsClickListener(VoucherSummaryPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public native void onClick(View v);

  final VoucherSummaryPresenter presenter;
}
