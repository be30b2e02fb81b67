/*
 * Dagger MembersInjector for EUserAuthenticator, with five static native a overloads (one per
 * injected field type) and a native injectMembers. The overload is chosen at compile time from the
 * declared type of the second argument, so a literal null must be cast to select one.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

public final class EUserAuthenticatorMembersInjector implements dagger.MembersInjector<EUserAuthenticator> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(EUserAuthenticator instance,
      RegistrationHandler fidoClient);

  public static native void a(EUserAuthenticator instance,
      FidoManager fidoConfig);

  public static native void a(EUserAuthenticator instance,
      FidoService fidoService);

  public static native void a(EUserAuthenticator instance,
      TokenRedeemer userService);

  public static native void a(EUserAuthenticator instance,
      FidoErrorReporter statusService);

  public native void injectMembers(EUserAuthenticator instance);
}
