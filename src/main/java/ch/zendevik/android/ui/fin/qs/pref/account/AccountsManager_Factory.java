/*
 * Dagger factory for AccountsManager that holds one Provider for each of the five constructor
 * dependencies. create only wraps the providers in a new factory, while newAccountsManager asks
 * each provider for a value and passes the values to the constructor in its parameter order. The
 * instance methods get, which Factory requires, and a are native.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.service.payment.BankingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsManager_Factory implements Factory<AccountsManager> {
  private final Provider<BillRepository> accountRepositoryProvider;
  private final Provider<BankingService> accountServiceProvider;
  private final Provider<LoginManager> errorReporterProvider;
  private final Provider<PaymentLoader> accountStoreProvider;
  private final Provider<SessionState> settingsProvider;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Only stores the providers; no dependency is resolved here, so building the factory does not
   * build a repository, service, loader or session state.
   */
  public AccountsManager_Factory(
      Provider<BillRepository> accountRepositoryProvider,
      Provider<BankingService> accountServiceProvider,
      Provider<LoginManager> errorReporterProvider,
      Provider<PaymentLoader> accountStoreProvider,
      Provider<SessionState> settingsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Calls get once on each provider in constructor order, for example the repository first and the
   * session state last, and returns a new AccountsManager each time; this method keeps no
   * instance. If a provider throws, no manager is built and the exception reaches the caller.
   */
  public static AccountsManager newAccountsManager(
      Provider<BillRepository> accountRepositoryProvider, Provider<BankingService> accountServiceProvider,
      Provider<LoginManager> errorReporterProvider, Provider<PaymentLoader> accountStoreProvider,
      Provider<SessionState> settingsProvider) {
    return new AccountsManager(accountRepositoryProvider.get(), accountServiceProvider.get(),
        errorReporterProvider.get(), accountStoreProvider.get(), settingsProvider.get());
  }

  /**
   * Returns a new factory on every call and invokes none of the providers, so resolving is left
   * until a manager is actually built.
   */
  public static AccountsManager_Factory create(
      Provider<BillRepository> accountRepositoryProvider, Provider<BankingService> accountServiceProvider,
      Provider<LoginManager> errorReporterProvider, Provider<PaymentLoader> accountStoreProvider,
      Provider<SessionState> settingsProvider) {
    return new AccountsManager_Factory(accountRepositoryProvider, accountServiceProvider, errorReporterProvider,
        accountStoreProvider, settingsProvider);
  }

  public native AccountsManager a();

  @Override
  public native AccountsManager get();
}
