/*
 * Dagger MembersInjector for EUserSettingsFragment, with a static overload for each dependency
 * type it supplies: FidoUserSession, FidoManager and FidoRegistrationService. All three share one
 * name, so a call picks its overload by the argument's declared type.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import dagger.MembersInjector;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoRegistrationService;

public final class EUserSettingsFragmentInjector implements MembersInjector<EUserSettingsFragment> {
  // Method bodies are implemented in the native library
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(EUserSettingsFragment instance, FidoUserSession repository);

  public static native void a(EUserSettingsFragment instance, FidoManager userService);

  public static native void a(EUserSettingsFragment instance,
      FidoRegistrationService settings);

  public native void injectMembers(EUserSettingsFragment instance);
}
