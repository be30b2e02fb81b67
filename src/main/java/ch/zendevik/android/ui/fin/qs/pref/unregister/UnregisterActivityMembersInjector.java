/*
 * Dagger members injector for UnregisterActivity. Four static overloads, told apart only by
 * parameter type, set the LoginManager, EUserService, BankingService and ErrorReporter fields.
 * injectMembers fills all of them on an instance; every method is native.
 */
package ch.zendevik.android.ui.fin.qs.pref.unregister;

import dagger.MembersInjector;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.core.events.ErrorReporter;

public final class UnregisterActivityMembersInjector implements MembersInjector<UnregisterActivity> {
  public static native void a(UnregisterActivity instance,
      LoginManager sessionStore);

  public static native void a(UnregisterActivity instance,
      EUserService accountService);

  public static native void a(UnregisterActivity instance,
      BankingService serviceClient2);

  public static native void a(UnregisterActivity instance,
      ErrorReporter authService);
  static {
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(UnregisterActivity instance);
}
