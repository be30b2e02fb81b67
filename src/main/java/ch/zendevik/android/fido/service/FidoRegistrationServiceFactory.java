/*
 * A Dagger factory for the @Singleton FidoRegistrationService. It holds one javax.inject Provider
 * for each of the nine dependencies the service receives by field injection. create builds a new
 * factory from those nine providers, newInstance takes the same nine, and get yields a service.
 * Construction only stores the providers, so no dependency is resolved while the factory is set
 * up.
 */
package ch.zendevik.android.fido.service;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.auth.AuthPresenter;
import ch.zendevik.android.fido.auth.EUserAuthenticator;
import ch.zendevik.android.fido.auth.FidoAuthenticator;
import ch.zendevik.android.fido.auth.FidoTermsPresenter;
import ch.zendevik.android.fido.auth.RegisterPresenter;
import ch.zendevik.android.fido.auth.SigningPresenter;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

import javax.inject.Provider;

public final class FidoRegistrationServiceFactory implements dagger.internal.Factory<FidoRegistrationService> {
  /**
   * Supplies the RegistrationHandler for the service's clientProvider field.
   */
  private final Provider<RegistrationHandler> clientProvider;

  /**
   * Supplies the FidoManager for the service's fidoManager field.
   */
  private final Provider<FidoManager> backendProvider;

  /**
   * Supplies the FidoService for the service's fidoService field.
   */
  private final Provider<FidoService> serviceProvider;

  private final Provider<RegisterPresenter> registerPresenterProvider;

  private final Provider<FidoAuthenticator> fidoAuthenticatorProvider;

  private final Provider<SigningPresenter> signingPresenterProvider;

  private final Provider<FidoTermsPresenter> termsPresenterProvider;

  private final Provider<EUserAuthenticator> eUserAuthenticatorProvider;

  private final Provider<AuthPresenter> authPresenterProvider;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Parameters follow the order of the service's injected fields. Every Provider has a different
   * type argument, so passing two of them in swapped positions fails to compile.
   */
  public FidoRegistrationServiceFactory(Provider<RegistrationHandler> clientProvider,
      Provider<FidoManager> backendProvider, Provider<FidoService> serviceProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<FidoAuthenticator> fidoAuthenticatorProvider,
      Provider<SigningPresenter> signingPresenterProvider,
      Provider<FidoTermsPresenter> termsPresenterProvider,
      Provider<EUserAuthenticator> eUserAuthenticatorProvider,
      Provider<AuthPresenter> authPresenterProvider) {
    // Each provider is kept exactly as given; a null provider is not checked here.
    this.clientProvider = clientProvider;
    this.backendProvider = backendProvider;
    this.serviceProvider = serviceProvider;
    this.registerPresenterProvider = registerPresenterProvider;
    this.fidoAuthenticatorProvider = fidoAuthenticatorProvider;
    this.signingPresenterProvider = signingPresenterProvider;
    this.termsPresenterProvider = termsPresenterProvider;
    this.eUserAuthenticatorProvider = eUserAuthenticatorProvider;
    this.authPresenterProvider = authPresenterProvider;
  }

  /**
   * Takes the same nine providers as create, in the same order.
   */
  public static native FidoRegistrationService newInstance(Provider<RegistrationHandler> clientProvider, Provider<FidoManager> backendProvider, Provider<FidoService> serviceProvider, Provider<RegisterPresenter> registerPresenterProvider, Provider<FidoAuthenticator> fidoAuthenticatorProvider, Provider<SigningPresenter> signingPresenterProvider, Provider<FidoTermsPresenter> termsPresenterProvider, Provider<EUserAuthenticator> eUserAuthenticatorProvider, Provider<AuthPresenter> authPresenterProvider);

  public static FidoRegistrationServiceFactory create(Provider<RegistrationHandler> clientProvider, Provider<FidoManager> backendProvider, Provider<FidoService> serviceProvider, Provider<RegisterPresenter> registerPresenterProvider, Provider<FidoAuthenticator> fidoAuthenticatorProvider, Provider<SigningPresenter> signingPresenterProvider, Provider<FidoTermsPresenter> termsPresenterProvider, Provider<EUserAuthenticator> eUserAuthenticatorProvider, Provider<AuthPresenter> authPresenterProvider) {
    // Builds a fresh factory on each call and passes the providers through unchanged, in the
    // constructor's order.
    return new FidoRegistrationServiceFactory(clientProvider, backendProvider, serviceProvider, registerPresenterProvider, fidoAuthenticatorProvider, signingPresenterProvider, termsPresenterProvider, eUserAuthenticatorProvider, authPresenterProvider);
  }

  @Override
  public native FidoRegistrationService get();
}
