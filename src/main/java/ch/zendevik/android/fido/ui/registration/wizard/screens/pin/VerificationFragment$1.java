package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import android.view.ViewTreeObserver;

/**
 * Global layout listener tied to one VerificationFragment; Android invokes its native
 * onGlobalLayout on every layout change of the view tree while it is registered.
 */
class VerificationFragment$1 implements ViewTreeObserver.OnGlobalLayoutListener {
  final VerificationFragment fragment;

  VerificationFragment$1(VerificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void onGlobalLayout();

  static {
    System.loadLibrary("mfjava");
  }
}
