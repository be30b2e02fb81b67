package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import java.util.concurrent.Callable;

/**
 * Callable holding only its VerificationFragment, unlike VerificationFragment$8, which also
 * captures an input string; call and a run natively.
 */
class VerificationFragment$6 implements Callable {
  final VerificationFragment fragment;

  VerificationFragment$6(VerificationFragment fragment) {
    this.fragment = fragment;
  }

  public native String a();

  @Override
  public native Object call();

  static {
    System.loadLibrary("mfjava");
  }
}
