/*
 * A Dagger factory for ConnectionMonitor that keeps one Provider for each dependency: the
 * BankingService for the constructor and the ErrorReporter for the injected field. get, the
 * instance a, and the static b and a that take raw Providers in the same order are all native.
 */
package ch.zendevik.android.service.connection;

import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Provider;

public final class ConnectionMonitorFactory implements dagger.internal.Factory<ConnectionMonitor> {
  /**
   * Supplies the constructor's BankingService argument.
   */
  private final Provider<BankingService> bankingServiceProvider;
  private final Provider<ErrorReporter> errorReporterProvider;

  static {
    System.loadLibrary("mfjava");
  }

  public ConnectionMonitorFactory(final Provider<BankingService> provider,
      final Provider<ErrorReporter> provider_1) {
    this.bankingServiceProvider = provider;
    this.errorReporterProvider = provider_1;
  }

  @Override public native ConnectionMonitor get();

  public static native ConnectionMonitorFactory b(
      final Provider provider,
      final Provider provider_1);

  public static native ConnectionMonitor a(
      final Provider provider,
      final Provider provider_1);

  public native ConnectionMonitor a();
}
