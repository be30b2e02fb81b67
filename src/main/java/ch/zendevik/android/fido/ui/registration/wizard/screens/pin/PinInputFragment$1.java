package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import android.view.ViewTreeObserver;

/**
 * Global layout listener tied to one PinInputFragment; Android calls its native onGlobalLayout
 * each time the view tree's layout changes while it stays registered.
 */
class PinInputFragment$1 implements ViewTreeObserver.OnGlobalLayoutListener {
  final PinInputFragment fragment;

  PinInputFragment$1(PinInputFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void onGlobalLayout();

  static {
    System.loadLibrary("mfjava");
  }
}
