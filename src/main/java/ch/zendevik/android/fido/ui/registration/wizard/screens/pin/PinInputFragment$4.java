package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import android.view.View;

/**
 * Click listener tied to one PinInputFragment; onClick runs natively with the clicked view.
 */
class PinInputFragment$4 implements View.OnClickListener {
  final PinInputFragment fragment;

  PinInputFragment$4(PinInputFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void onClick(View v);

  static {
    System.loadLibrary("mfjava");
  }
}
