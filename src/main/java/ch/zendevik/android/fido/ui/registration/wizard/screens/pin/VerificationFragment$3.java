package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor action listener tied to one VerificationFragment. Its native onEditorAction returns true
 * to consume the keyboard action, and false lets default handling run.
 */
class VerificationFragment$3 implements TextView.OnEditorActionListener {
  final VerificationFragment fragment;

  VerificationFragment$3(VerificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);

  static {
    System.loadLibrary("mfjava");
  }
}
