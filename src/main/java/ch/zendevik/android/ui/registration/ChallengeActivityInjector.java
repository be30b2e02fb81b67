package ch.zendevik.android.ui.registration;

import a.b_2;

import ch.zendevik.android.ui.registration.flow.RegistrationState;

/**
 * Static setter for the registrationState member of a RegistrationChallengeActivity.
 */
public final class ChallengeActivityInjector implements b_2<RegistrationChallengeActivity> {
  public static native void injectRegistrationState( RegistrationChallengeActivity instance,  RegistrationState registrationState);

  static {
    System.loadLibrary("mfjava");
  }
}
