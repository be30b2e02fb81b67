/*
 * A Dagger factory for EUserMappingNavigator holding one provider for EUserService and one for
 * ErrorReporter. get() and the instance method a are native. The static a and b each take two raw
 * providers and return a navigator and a factory, respectively.
 */
package ch.zendevik.android.ui.eusermapping;

import dagger.internal.Factory;

import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Provider;

public final class EUserMappingNavigator_Factory implements Factory<EUserMappingNavigator> {
  private final Provider<EUserService> serviceProvider;

  private final Provider<ErrorReporter> repositoryProvider;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * The providers are only stored, not called, so no service is resolved until a navigator is
   * requested.
   */
  public EUserMappingNavigator_Factory(Provider<EUserService> serviceProvider, Provider<ErrorReporter> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static native EUserMappingNavigator a(Provider serviceProvider, Provider repositoryProvider);

  public static native EUserMappingNavigator_Factory b(Provider serviceProvider, Provider repositoryProvider);

  public native EUserMappingNavigator a();

  @Override
  public native EUserMappingNavigator get();
}
