/*
 * Dagger factory for FidoTermsPresenter that holds six providers, in the order fidoClient,
 * fidoConfig, fidoService, userService, statusService, termsView. Its constructor and create are
 * plain Java; get, the static a and the instance a() are native.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

import javax.inject.Provider;

public final class FidoTermsPresenterFactory implements dagger.internal.Factory<FidoTermsPresenter> {
  private final Provider<RegistrationHandler> fidoClientProvider;

  private final Provider<FidoManager> fidoConfigProvider;

  private final Provider<FidoService> fidoServiceProvider;

  private final Provider<TokenRedeemer> userServiceProvider;

  private final Provider<FidoErrorReporter> statusServiceProvider;

  /**
   * Supplies the DeviceEligibilityChecker type, the one dependency this factory has that the
   * authenticator factories do not.
   */
  private final Provider<DeviceEligibilityChecker> termsViewProvider;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Stores the providers and calls none of them, so no dependency is resolved when the factory is
   * built.
   */
  public FidoTermsPresenterFactory(Provider<RegistrationHandler> fidoClientProvider,
      Provider<FidoManager> fidoConfigProvider, Provider<FidoService> fidoServiceProvider,
      Provider<TokenRedeemer> userServiceProvider,
      Provider<FidoErrorReporter> statusServiceProvider,
      Provider<DeviceEligibilityChecker> termsViewProvider) {
    this.fidoClientProvider = fidoClientProvider;
    this.fidoConfigProvider = fidoConfigProvider;
    this.fidoServiceProvider = fidoServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.statusServiceProvider = statusServiceProvider;
    this.termsViewProvider = termsViewProvider;
  }

  @Override
  public native FidoTermsPresenter get();

  /**
   * Takes raw Provider parameters, so the compiler does not check their element types. A provider
   * passed in the wrong position, such as termsViewProvider where statusServiceProvider belongs,
   * still compiles.
   */
  public static native FidoTermsPresenter a(
      Provider fidoClientProvider,
      Provider fidoConfigProvider, Provider fidoServiceProvider,
      Provider userServiceProvider,
      Provider statusServiceProvider,
      Provider termsViewProvider);

  public native FidoTermsPresenter a();

  /**
   * Wraps the six providers, in the constructor's order, in a new factory each time it is called.
   */
  public static FidoTermsPresenterFactory create(
      Provider<RegistrationHandler> fidoClientProvider,
      Provider<FidoManager> fidoConfigProvider, Provider<FidoService> fidoServiceProvider,
      Provider<TokenRedeemer> userServiceProvider,
      Provider<FidoErrorReporter> statusServiceProvider,
      Provider<DeviceEligibilityChecker> termsViewProvider) {
    return new FidoTermsPresenterFactory(fidoClientProvider, fidoConfigProvider, fidoServiceProvider, userServiceProvider, statusServiceProvider, termsViewProvider);
  }
}
