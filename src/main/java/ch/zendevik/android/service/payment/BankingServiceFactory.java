package ch.zendevik.android.service.payment;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;

import javax.inject.Provider;

/**
 * A Dagger factory for BankingService that keeps one Provider for each argument of the injected
 * constructor, in its order: LoginManager, ConnectivityService, SessionState. get, the instance a,
 * and the static b and a that take three raw Providers are native.
 */
public final class BankingServiceFactory implements dagger.internal.Factory<BankingService> {
  /**
   * First argument of BankingService's injected constructor.
   */
  private final Provider<LoginManager> loginManagerProvider;
  /**
   * Second argument, supplied by ConnectivityServiceFactory in the graph.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;
  /**
   * Third argument.
   */
  private final Provider<SessionState> sessionStateProvider;

  static {
    System.loadLibrary("mfjava");
  }

  public BankingServiceFactory(final Provider<LoginManager> provider,
      final Provider<ConnectivityService> provider_1,
      final Provider<SessionState> provider_2) {
    this.loginManagerProvider = provider;
    this.connectivityServiceProvider = provider_1;
    this.sessionStateProvider = provider_2;
  }

  @Override public native BankingService get();

  public static native BankingServiceFactory b(final Provider provider,
      final Provider provider_1,
      final Provider provider_2);

  public static native BankingService a(final Provider provider,
      final Provider provider_1,
      final Provider provider_2);

  public native BankingService a();
}
