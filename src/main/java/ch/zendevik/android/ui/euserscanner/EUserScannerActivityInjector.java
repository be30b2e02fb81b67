/*
 * Dagger MembersInjector for EUserScannerActivity. It has four static native overloads, one each
 * for SessionState, LoginManager, EUserService and EventTracker, plus a native injectMembers.
 */
package ch.zendevik.android.ui.euserscanner;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class EUserScannerActivityInjector implements dagger.MembersInjector<EUserScannerActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  /**
   * These overloads share a name and differ only in the second parameter type, so the compiler
   * chooses one from the argument's static type.
   */
  public static native void a(EUserScannerActivity instance, SessionState sessionManager);

  public static native void a(EUserScannerActivity instance, LoginManager config);

  public static native void a(EUserScannerActivity instance, EUserService scanService);

  public static native void a(EUserScannerActivity instance, EventTracker tracker);

  public native void injectMembers(EUserScannerActivity instance);
}
