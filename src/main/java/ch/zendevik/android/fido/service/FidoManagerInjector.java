/*
 * Dagger members injector for FidoManager; its static and instance methods are native and load
 * from mfjava.
 */
package ch.zendevik.android.fido.service;

import dagger.MembersInjector;

public final class FidoManagerInjector implements MembersInjector<FidoManager> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(FidoManager manager, FidoRegistrationService service);

  public native void injectMembers(FidoManager instance);
}
