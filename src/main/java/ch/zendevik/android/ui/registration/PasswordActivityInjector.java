/*
 * Dagger MembersInjector for RegistrationPasswordActivity that offers a static hook for its
 * RegistrationState; both that hook and injectMembers are implemented natively.
 */
package ch.zendevik.android.ui.registration;

import dagger.MembersInjector;

import ch.zendevik.android.ui.registration.flow.RegistrationState;

public final class PasswordActivityInjector implements MembersInjector<RegistrationPasswordActivity> {
  public static native void injectRegistrationState( RegistrationPasswordActivity instance,  RegistrationState registrationState);

  static {
    // Loaded once, when the class initializes, ahead of any native call.
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(RegistrationPasswordActivity instance);
}
