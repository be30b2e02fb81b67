/*
 * Focus-change listener bound to one PhoneNumberScreen. Its native handler receives the view and
 * whether it gained focus.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.view.View;

class PhoneNumberScreen$3 implements View.OnFocusChangeListener {

  final PhoneNumberScreen screen;

  static {
    System.loadLibrary("mfjava");
  }

  PhoneNumberScreen$3(PhoneNumberScreen screen) {
    this.screen = screen;
  }

  @Override
  public native void onFocusChange(View v, boolean hasFocus);
}
