/*
 * Dagger MembersInjector for HelpMenuActivity with native bodies. It declares eight static a
 * overloads, one for each of HelpMenuActivity's eight @Inject field types. Java picks the overload
 * at compile time from the static type of the second argument. injectMembers takes the activity
 * instance whose fields are filled.
 */
package ch.zendevik.android.ui.help;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.ewallet.core.WalletSdk;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.core.events.ErrorReporter;

public final class HelpMenuActivityInjector
  implements dagger.MembersInjector<HelpMenuActivity>
{
  static
  {
    System.loadLibrary("mfjava");
  }

  public static native void a(HelpMenuActivity paramHelpMenuActivity, FidoUserSession paramFidoUserSession);

  public static native void a(HelpMenuActivity paramHelpMenuActivity, WalletSdk paramWalletSdk);

  public static native void a(HelpMenuActivity paramHelpMenuActivity, WalletPresenter paramWalletPresenter);

  public static native void a(HelpMenuActivity paramHelpMenuActivity, SessionState paramSessionState);

  public static native void a(HelpMenuActivity paramHelpMenuActivity, LoginManager paramLoginManager);

  public static native void a(HelpMenuActivity paramHelpMenuActivity, FidoErrorReporter paramFidoErrorReporter);

  public static native void a(HelpMenuActivity paramHelpMenuActivity, FidoRegistrationService paramFidoRegistrationService);

  /**
   * If FidoErrorReporter is a subtype of ErrorReporter, a call whose argument is statically typed
   * FidoErrorReporter resolves to the more specific overload above, not this one.
   */
  public static native void a(HelpMenuActivity paramHelpMenuActivity, ErrorReporter paramErrorReporter);

  public native void injectMembers(HelpMenuActivity instance);
}
