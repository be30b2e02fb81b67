/*
 * Dagger MembersInjector for FidoAuthenticator, with six static native a overloads (one for each
 * injected field type) and a native injectMembers. The overload that runs is fixed at compile time
 * by the declared type of the second argument, so passing a literal null without a cast does not
 * compile.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

public final class FidoAuthenticatorMembersInjector implements dagger.MembersInjector<FidoAuthenticator> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(FidoAuthenticator instance,
      RegistrationHandler fidoClient);

  public static native void a(FidoAuthenticator instance,
      FidoManager fidoConfig);

  public static native void a(FidoAuthenticator instance,
      FidoService fidoService);

  public static native void a(FidoAuthenticator instance,
      TokenRedeemer userService);

  public static native void a(FidoAuthenticator instance,
      FidoUserSession elibraryClient);

  public static native void a(FidoAuthenticator instance,
      FidoErrorReporter statusService);

  public native void injectMembers(FidoAuthenticator instance);
}
