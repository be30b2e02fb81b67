/*
 * A Dagger members injector for EUserFunctionsActivity. Loading the mfjava library happens once,
 * at class initialisation. After that, injectMembers and three static overloads can run; each
 * overload takes the activity and an EUserService, a BankingService or an ErrorReporter, and all
 * of them are native.
 */
package ch.zendevik.android.ui.eusermapping;

import dagger.MembersInjector;

import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.core.events.ErrorReporter;

public final class EUserFunctionsActivityMembersInjector implements MembersInjector<EUserFunctionsActivity> {
  static {
    // Loading in the static initialiser makes the native bodies linkable before any call, and a
    // missing library makes class initialisation fail with UnsatisfiedLinkError.
    System.loadLibrary("mfjava");
  }

  public static native void a(EUserFunctionsActivity instance, EUserService service);

  public static native void a(EUserFunctionsActivity instance, BankingService feature);

  public static native void a(EUserFunctionsActivity instance, ErrorReporter coreService);

  public native void injectMembers(EUserFunctionsActivity instance);
}
