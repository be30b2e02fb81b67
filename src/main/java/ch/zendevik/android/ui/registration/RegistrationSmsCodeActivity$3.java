/*
 * Editor-action listener tied to one RegistrationSmsCodeActivity. Its native onEditorAction
 * returns the boolean Android reads to decide whether the action was consumed.
 */
package ch.zendevik.android.ui.registration;

import android.view.KeyEvent;
import android.widget.TextView;

class RegistrationSmsCodeActivity$3 implements TextView.OnEditorActionListener {
  final RegistrationSmsCodeActivity activity;

  static {
    System.loadLibrary("mfjava");
  }

  RegistrationSmsCodeActivity$3( RegistrationSmsCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public native boolean onEditorAction( TextView v,  int actionId,  KeyEvent event);
}
