/*
 * Click listener bound to one PhoneNumberScreen; its onClick is native and reaches the screen
 * through the stored reference.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.view.View;

class PhoneNumberScreen$1 implements View.OnClickListener {

  final PhoneNumberScreen screen;

  static {
    System.loadLibrary("mfjava");
  }

  PhoneNumberScreen$1(PhoneNumberScreen screen) {
    this.screen = screen;
  }

  @Override
  public native void onClick(View v);
}
