/*
 * Dagger factory for FidoAuthenticator that holds six providers, one per injected service, in the
 * order fidoClient, fidoManager, fidoService, userService, elibraryClient, statusService. Only the
 * constructor and create are Java; get, the static a and the instance a() are native.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

import javax.inject.Provider;

public final class FidoAuthenticatorFactory implements dagger.internal.Factory<FidoAuthenticator> {
  private final Provider<RegistrationHandler> fidoClientProvider;

  private final Provider<FidoManager> fidoManagerProvider;

  private final Provider<FidoService> fidoServiceProvider;

  private final Provider<TokenRedeemer> userServiceProvider;

  /**
   * Provider for the FidoUserSession field, the one dependency that EUserAuthenticatorFactory does
   * not have.
   */
  private final Provider<FidoUserSession> elibraryClientProvider;

  private final Provider<FidoErrorReporter> statusServiceProvider;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Keeps each provider as given and calls get on none of them, so building the factory resolves
   * no dependency.
   */
  public FidoAuthenticatorFactory(Provider<RegistrationHandler> fidoClientProvider,
      Provider<FidoManager> fidoManagerProvider, Provider<FidoService> fidoServiceProvider,
      Provider<TokenRedeemer> userServiceProvider,
      Provider<FidoUserSession> elibraryClientProvider,
      Provider<FidoErrorReporter> statusServiceProvider) {
    this.fidoClientProvider = fidoClientProvider;
    this.fidoManagerProvider = fidoManagerProvider;
    this.fidoServiceProvider = fidoServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.elibraryClientProvider = elibraryClientProvider;
    this.statusServiceProvider = statusServiceProvider;
  }

  @Override
  public native FidoAuthenticator get();

  /**
   * Static factory method, equivalent to calling the constructor with the same six providers in
   * the same order.
   */
  public static FidoAuthenticatorFactory create(Provider<RegistrationHandler> fidoClientProvider,
      Provider<FidoManager> fidoManagerProvider, Provider<FidoService> fidoServiceProvider,
      Provider<TokenRedeemer> userServiceProvider,
      Provider<FidoUserSession> elibraryClientProvider,
      Provider<FidoErrorReporter> statusServiceProvider) {
    return new FidoAuthenticatorFactory(fidoClientProvider, fidoManagerProvider, fidoServiceProvider, userServiceProvider, elibraryClientProvider, statusServiceProvider);
  }

  /**
   * Takes raw Providers, so the compiler cannot check that each argument supplies the type its
   * position expects. Swapping two of them, such as fidoServiceProvider and userServiceProvider,
   * still compiles.
   */
  public static native FidoAuthenticator a(Provider fidoClientProvider,
      Provider fidoManagerProvider, Provider fidoServiceProvider,
      Provider userServiceProvider,
      Provider elibraryClientProvider,
      Provider statusServiceProvider);

  /**
   * Instance counterpart that returns a FidoAuthenticator, as get does.
   */
  public native FidoAuthenticator a();
}
