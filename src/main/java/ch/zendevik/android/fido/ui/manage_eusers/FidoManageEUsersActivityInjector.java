/*
 * Dagger MembersInjector for FidoManageEUsersActivity, with one static overload for each injected
 * field type, SettingsManager and EUserService, matching the activity's two @Inject fields; the
 * overload is chosen by the argument's declared type.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import dagger.MembersInjector;

import ch.zendevik.android.fido.ui.SettingsManager;
import ch.zendevik.android.service.euser.EUserService;

public final class FidoManageEUsersActivityInjector implements MembersInjector<FidoManageEUsersActivity> {
  // Method bodies are implemented in the native library
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(FidoManageEUsersActivity instance, SettingsManager presenter);

  public static native void a(FidoManageEUsersActivity instance, EUserService service);

  public native void injectMembers(FidoManageEUsersActivity instance);
}
