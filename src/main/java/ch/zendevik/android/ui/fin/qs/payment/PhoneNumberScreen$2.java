/*
 * Editor-action listener bound to one PhoneNumberScreen. Its native onEditorAction returns a
 * boolean that tells the TextView whether the action was handled.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.view.KeyEvent;
import android.widget.TextView;

class PhoneNumberScreen$2 implements TextView.OnEditorActionListener {

  final PhoneNumberScreen screen;

  static {
    System.loadLibrary("mfjava");
  }

  PhoneNumberScreen$2(PhoneNumberScreen screen) {
    this.screen = screen;
  }

  @Override
  public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);
}
