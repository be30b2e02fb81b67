/*
 * Dagger members injector for VerificationFragment; injectMembers and the static a, which takes
 * the fragment and a FidoErrorReporter, both run natively.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import ch.zendevik.android.fido.service.FidoErrorReporter;

public final class VerificationFragmentInjector implements dagger.MembersInjector<VerificationFragment> {
  public static native void a(VerificationFragment verificationFragment, FidoErrorReporter fidoErrorReporter);

  static {
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(VerificationFragment instance);
}
