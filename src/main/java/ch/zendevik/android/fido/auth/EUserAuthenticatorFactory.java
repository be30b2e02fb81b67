/*
 * Dagger factory for EUserAuthenticator that holds one Provider for each of the five injected
 * services, in the order fidoClient, fidoManager, fidoService, userService, statusService. create
 * only wraps the providers in a new factory. The methods that yield an authenticator (get, the
 * static a and the instance a()) are native.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

import javax.inject.Provider;

public final class EUserAuthenticatorFactory implements dagger.internal.Factory<EUserAuthenticator> {
  private final Provider<RegistrationHandler> fidoClientProvider;

  private final Provider<FidoManager> fidoManagerProvider;

  private final Provider<FidoService> fidoServiceProvider;

  private final Provider<TokenRedeemer> userServiceProvider;

  private final Provider<FidoErrorReporter> statusServiceProvider;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Stores the five providers as given and calls none of them.
   */
  public EUserAuthenticatorFactory(Provider<RegistrationHandler> fidoClientProvider,
      Provider<FidoManager> fidoManagerProvider, Provider<FidoService> fidoServiceProvider,
      Provider<TokenRedeemer> userServiceProvider,
      Provider<FidoErrorReporter> statusServiceProvider) {
    this.fidoClientProvider = fidoClientProvider;
    this.fidoManagerProvider = fidoManagerProvider;
    this.fidoServiceProvider = fidoServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.statusServiceProvider = statusServiceProvider;
  }

  @Override
  public native EUserAuthenticator get();

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static EUserAuthenticatorFactory create(Provider<RegistrationHandler> fidoClientProvider,
      Provider<FidoManager> fidoManagerProvider, Provider<FidoService> fidoServiceProvider,
      Provider<TokenRedeemer> userServiceProvider,
      Provider<FidoErrorReporter> statusServiceProvider) {
    return new EUserAuthenticatorFactory(fidoClientProvider, fidoManagerProvider, fidoServiceProvider, userServiceProvider, statusServiceProvider);
  }

  /**
   * Takes raw Provider parameters in the same order as create's, so the compiler does not check
   * that each position gets the matching type.
   */
  public static native EUserAuthenticator a(Provider fidoClientProvider,
      Provider fidoManagerProvider, Provider fidoServiceProvider,
      Provider userServiceProvider,
      Provider statusServiceProvider);

  /**
   * Instance-level native method with the same return type as get.
   */
  public native EUserAuthenticator a();
}
