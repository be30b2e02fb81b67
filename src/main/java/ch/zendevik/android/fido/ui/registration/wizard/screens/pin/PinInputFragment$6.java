package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import java.util.concurrent.Callable;

/**
 * Callable that captures a PinInputFragment and an input string at construction. Because String is
 * immutable, later edits to the field cannot change the value call sees; call and a run natively.
 */
class PinInputFragment$6 implements Callable {
  final String input;
  final PinInputFragment fragment;

  PinInputFragment$6(PinInputFragment fragment, String input) {
    this.fragment = fragment;
    this.input = input;
  }

  public native String a();

  @Override
  public native Object call();

  static {
    System.loadLibrary("mfjava");
  }
}
