/*
 * Dagger members injector for HomeActivity. It has eighteen static native entries, one for each
 * @Inject field. Each entry takes the activity and a value of that field's type. The native
 * instance injectMembers from the MembersInjector contract handles the whole activity.
 */
package ch.zendevik.android.ui.home;

import ch.zendevik.android.core.CurrencyManager;
import ch.zendevik.android.core.util.InjectableHelper;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.news.NewsService;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.ui.fin.qs.pref.account.AccountsManager;
import ch.zendevik.android.ui.fingerprint.FingerprintPresenter;
import ch.zendevik.android.ui.registration.flow.RegistrationFlowController;
import ch.zendevik.core.security.FingerprintAuthenticator;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class HomeActivity_MembersInjector implements dagger.MembersInjector<HomeActivity> {

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Takes the InjectableHelper matching the helper field.
   */
  public static native void injectInjectableHelper(HomeActivity instance, InjectableHelper injectableHelper);

  public static native void injectFidoManager(HomeActivity instance, FidoManager fidoManager);

  /**
   * Takes the value for the registrationFlow field; the method is named after the type, not the
   * field.
   */
  public static native void injectRegistrationFlowController(HomeActivity instance, RegistrationFlowController registrationFlowController);

  public static native void injectNewsService(HomeActivity instance, NewsService newsService);

  public static native void injectBankingService(HomeActivity instance, BankingService bankingService);

  public static native void injectLoginManager(HomeActivity instance, LoginManager loginManager);

  /**
   * Despite its name, this static overload takes the AppParameterManager for the parameterManager
   * field; Java separates it from the instance injectMembers by its two parameters.
   */
  public static native void injectMembers(HomeActivity instance, AppParameterManager parameterManager);

  public static native void injectCurrencyManager(HomeActivity instance, CurrencyManager currencyManager);

  public static native void injectEUserService(HomeActivity instance, EUserService eUserService);

  public static native void injectAccountsManager(HomeActivity instance, AccountsManager accountsManager);

  public static native void injectFingerprintAuthenticator(HomeActivity instance, FingerprintAuthenticator fingerprintAuthenticator);

  public static native void injectFingerprintPresenter(HomeActivity instance, FingerprintPresenter fingerprintPresenter);

  public static native void injectConnectionMonitor(HomeActivity instance, ConnectionMonitor connectionMonitor);

  public static native void injectErrorReporter(HomeActivity instance, ErrorReporter errorReporter);

  public static native void injectEventTracker(HomeActivity instance, EventTracker eventTracker);

  public static native void injectSessionState(HomeActivity instance, SessionState sessionState);

  /**
   * Takes the value for loginController, the only LoginController2 field the activity declares.
   */
  public static native void injectLoginController(HomeActivity instance, LoginController2 loginController2);

  public static native void injectFidoUserSession(HomeActivity instance, FidoUserSession fidoUserSession);

  /**
   * Instance form reached through dagger.MembersInjector; it receives only the activity.
   */
  public native void injectMembers(HomeActivity instance);
}
