package ch.zendevik.android.fido.service;

import ch.zendevik.core.events.ErrorReporter;

public final class FidoErrorReporterInjector implements a.b_2<FidoErrorReporter> {
  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Static-only; this class holds no state of its own.
   */
  public static native void injectCoreComponent(FidoErrorReporter instance, ErrorReporter coreComponent);
}
