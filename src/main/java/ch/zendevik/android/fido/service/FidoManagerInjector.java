package ch.zendevik.android.fido.service;

import a.b_2;

public final class FidoManagerInjector implements b_2<FidoManager> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(FidoManager manager, FidoRegistrationService service);
}
