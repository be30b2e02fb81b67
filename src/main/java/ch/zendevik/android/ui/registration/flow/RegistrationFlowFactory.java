/*
 * Dagger factory for RegistrationFlowController. It holds one Provider for each constructor and
 * field dependency; the native get and create methods use these to build instances, and
 * createFactory builds a factory from raw Providers.
 */
package ch.zendevik.android.ui.registration.flow;

import dagger.internal.Factory;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.service.registration.RegistrationService;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Provider;

public final class RegistrationFlowFactory implements Factory<RegistrationFlowController> {
  /**
   * Each Provider is stored as given and only read when an instance is requested, not during
   * construction.
   */
  private final Provider<RegistrationState> stateProvider;
  private final Provider<LoginManager> navigatorProvider;
  private final Provider<EventTracker> sessionProvider;
  private final Provider<RegistrationService> registrationServiceProvider;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Takes the four Providers in the order state, navigator, session, service; the static methods
   * accept them in the same order.
   */
  public RegistrationFlowFactory( Provider<RegistrationState> stateProvider,  Provider<LoginManager> navigatorProvider,  Provider<EventTracker> sessionProvider,  Provider<RegistrationService> registrationServiceProvider) {
    this.stateProvider = stateProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.registrationServiceProvider = registrationServiceProvider;
  }

  @Override
  public native RegistrationFlowController get();

  public native RegistrationFlowController provideFlowController();

  /**
   * Takes raw Provider parameters, so their type arguments are not checked at compile time.
   */
  public static native RegistrationFlowFactory createFactory( Provider stateProvider,  Provider navigatorProvider,  Provider sessionProvider,  Provider registrationServiceProvider);

  public static native RegistrationFlowController create( Provider stateProvider,  Provider navigatorProvider,  Provider sessionProvider,  Provider registrationServiceProvider);
}
