/*
 * Native click handler for VoucherSummaryPresenter whose Java side is identical to
 * SummaryDetailsClickListener.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

class SummaryOptionClickListener implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  SummaryOptionClickListener(VoucherSummaryPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public native void onClick(View v);

  final VoucherSummaryPresenter presenter;
}
