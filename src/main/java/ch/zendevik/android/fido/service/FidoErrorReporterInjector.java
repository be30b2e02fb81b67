/*
 * A Dagger members injector for FidoErrorReporter; injectCoreComponent supplies the value for its
 * coreComponent field.
 */
package ch.zendevik.android.fido.service;

import ch.zendevik.core.events.ErrorReporter;

public final class FidoErrorReporterInjector implements dagger.MembersInjector<FidoErrorReporter> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void injectCoreComponent(FidoErrorReporter instance, ErrorReporter coreComponent);

  public native void injectMembers(FidoErrorReporter instance);
}
