/*
 * Dialog button listener that keeps the BasePaymentScreen$1 it was built with, so its native
 * onClick can reach that callback.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.content.DialogInterface;

class BasePaymentScreen$1$1 implements DialogInterface.OnClickListener {

  final BasePaymentScreen$1 callback;

  static {
    System.loadLibrary("mfjava");
  }

  BasePaymentScreen$1$1(BasePaymentScreen$1 callback) {
    this.callback = callback;
  }

  @Override
  public native void onClick(DialogInterface dialog, int which);
}
