package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor action listener tied to one PinInputFragment. Its native onEditorAction returns true when
 * it consumes the action, and false lets the default keyboard handling proceed.
 */
class PinInputFragment$3 implements TextView.OnEditorActionListener {
  final PinInputFragment fragment;

  PinInputFragment$3(PinInputFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);

  static {
    System.loadLibrary("mfjava");
  }
}
