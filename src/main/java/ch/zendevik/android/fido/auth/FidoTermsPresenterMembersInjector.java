/*
 * Dagger MembersInjector for FidoTermsPresenter, with six static native a overloads (one for each
 * injected field type) plus a native injectMembers. The overload is picked at compile time from
 * the declared type of the second argument; a bare null there matches all six and fails to
 * compile.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

public final class FidoTermsPresenterMembersInjector implements dagger.MembersInjector<FidoTermsPresenter> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(FidoTermsPresenter instance, RegistrationHandler fidoClient);

  public static native void a(FidoTermsPresenter instance, FidoManager fidoConfig);

  public static native void a(FidoTermsPresenter instance, FidoService fidoService);

  public static native void a(FidoTermsPresenter instance, TokenRedeemer userService);

  public static native void a(FidoTermsPresenter instance, FidoErrorReporter statusService);

  /**
   * Overload for the DeviceEligibilityChecker field, termsView.
   */
  public static native void a(FidoTermsPresenter instance, DeviceEligibilityChecker termsView);

  public native void injectMembers(FidoTermsPresenter instance);
}
