package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import ch.zendevik.android.fido.service.FidoErrorReporter;

/**
 * Holds no state. Its single static method takes the target fragment and a FidoErrorReporter.
 */
public final class PinInputFragmentInjector implements a.b_2<PinInputFragment> {
  public static native void a(PinInputFragment pinInputFragment, FidoErrorReporter fidoErrorReporter);

  static {
    System.loadLibrary("mfjava");
  }
}
