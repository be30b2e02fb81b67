/*
 * Dialog button listener that keeps the TransferMoneyScreen$1 it was built with, so its native
 * onClick can reach that click listener.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.content.DialogInterface;

class TransferMoneyScreen$1$1 implements DialogInterface.OnClickListener {

  final TransferMoneyScreen$1 listener;

  static {
    System.loadLibrary("mfjava");
  }

  TransferMoneyScreen$1$1(TransferMoneyScreen$1 listener) {
    this.listener = listener;
  }

  @Override
  public native void onClick(DialogInterface dialog, int which);
}
