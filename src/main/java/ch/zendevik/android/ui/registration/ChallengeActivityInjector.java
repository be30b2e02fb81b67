/*
 * Dagger MembersInjector for RegistrationChallengeActivity that exposes a static hook for setting
 * a RegistrationState; both that hook and injectMembers are native.
 */
package ch.zendevik.android.ui.registration;

import dagger.MembersInjector;

import ch.zendevik.android.ui.registration.flow.RegistrationState;

public final class ChallengeActivityInjector implements MembersInjector<RegistrationChallengeActivity> {
  public static native void injectRegistrationState( RegistrationChallengeActivity instance,  RegistrationState registrationState);

  static {
    // Loads mfjava when the class initializes, so the native methods bind before their first call.
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(RegistrationChallengeActivity instance);
}
