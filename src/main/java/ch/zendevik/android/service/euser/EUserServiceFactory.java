/*
 * Dagger factory for EUserService that holds six Providers, one for each dependency. Two of them
 * supply the constructor arguments, LoginManager and OfferSynchronizer. The other four supply the
 * field-injected members. create wraps the providers in a new factory, while get, provide and
 * newInstance are native.
 */
package ch.zendevik.android.service.euser;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.service.offers.OfferSynchronizer;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Provider;

public final class EUserServiceFactory implements dagger.internal.Factory<EUserService> {
  /**
   * The constructor stores the providers without resolving any of them, so no dependency is
   * created at construction time.
   */
  private final Provider<LoginManager> configProvider;
  
  private final Provider<OfferSynchronizer> offerSynchronizerProvider;
  
  private final Provider<ErrorReporter> settingsProvider;
  
  private final Provider<SessionState> storeProvider;
  
  private final Provider<FidoUserSession> eLibraryProvider;
  
  private final Provider<FidoRegistrationService> fidoServiceProvider;
  
  @Override
  public native EUserService get();
  
  /**
   * create passes its arguments in this same order. Reordering these parameters therefore needs
   * the same change in create and in provide, since several of them share the raw Provider shape.
   */
  public EUserServiceFactory(Provider<LoginManager> configProvider, Provider<OfferSynchronizer> offerSynchronizerProvider, Provider<ErrorReporter> settingsProvider, Provider<SessionState> storeProvider, Provider<FidoUserSession> eLibraryProvider, Provider<FidoRegistrationService> fidoServiceProvider) {
    this.configProvider = configProvider;
    this.offerSynchronizerProvider = offerSynchronizerProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.eLibraryProvider = eLibraryProvider;
    this.fidoServiceProvider = fidoServiceProvider;
  }
  
  /**
   * Static form that takes the same six providers and needs no factory instance.
   */
  public static native EUserService provide(Provider<LoginManager> configProvider, Provider<OfferSynchronizer> offerSynchronizerProvider, Provider<ErrorReporter> settingsProvider, Provider<SessionState> storeProvider, Provider<FidoUserSession> eLibraryProvider, Provider<FidoRegistrationService> fidoServiceProvider);
  
  /**
   * Takes no arguments, unlike the EUserService constructor, which needs a LoginManager and an
   * OfferSynchronizer.
   */
  public native EUserService newInstance();
  
  /**
   * Each call returns a new factory. Neither this method nor the constructor caches anything or
   * checks the providers for null.
   */
  public static EUserServiceFactory create(Provider<LoginManager> configProvider, Provider<OfferSynchronizer> offerSynchronizerProvider, Provider<ErrorReporter> settingsProvider, Provider<SessionState> storeProvider, Provider<FidoUserSession> eLibraryProvider, Provider<FidoRegistrationService> fidoServiceProvider) {
    return new EUserServiceFactory(configProvider, offerSynchronizerProvider, settingsProvider, storeProvider, eLibraryProvider, fidoServiceProvider);
  }
  
  static {
    System.loadLibrary("mfjava");
  }
}
