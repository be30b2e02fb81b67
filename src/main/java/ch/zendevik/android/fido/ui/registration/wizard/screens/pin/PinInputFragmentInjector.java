/*
 * Dagger members injector for PinInputFragment; injectMembers and the static a, which takes the
 * fragment and a FidoErrorReporter, both run natively.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import ch.zendevik.android.fido.service.FidoErrorReporter;

public final class PinInputFragmentInjector implements dagger.MembersInjector<PinInputFragment> {
  public static native void a(PinInputFragment pinInputFragment, FidoErrorReporter fidoErrorReporter);

  static {
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(PinInputFragment instance);
}
