/*
 * Dagger members injector for FidoNotificationsErrorActivity. injectMembers runs natively, and the
 * two static a overloads each take the activity plus one dependency, a DeviceEligibilityChecker or
 * a SettingsManager.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.error;

import ch.zendevik.android.fido.ui.SettingsManager;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;

public final class NotificationsErrorActivityInjector implements dagger.MembersInjector<FidoNotificationsErrorActivity> {
  /**
   * Java picks the overload from the static type of the second argument, so a call passing a bare
   * null literal there would not compile as ambiguous.
   */
  public static native void a(FidoNotificationsErrorActivity fidoNotificationsErrorActivity, DeviceEligibilityChecker deviceEligibilityChecker);

  public static native void a(FidoNotificationsErrorActivity fidoNotificationsErrorActivity, SettingsManager settingsManager);

  static {
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(FidoNotificationsErrorActivity instance);
}
