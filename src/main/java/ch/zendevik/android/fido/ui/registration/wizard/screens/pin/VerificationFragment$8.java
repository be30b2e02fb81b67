package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable capturing a VerificationFragment and an immutable input string at construction, so call
 * sees that exact value. a returns a List, and both methods run natively.
 */
class VerificationFragment$8 implements Callable {
  final String input;
  final VerificationFragment fragment;

  VerificationFragment$8(VerificationFragment fragment, String input) {
    this.fragment = fragment;
    this.input = input;
  }

  public native List a();

  @Override
  public native Object call();

  static {
    System.loadLibrary("mfjava");
  }
}
