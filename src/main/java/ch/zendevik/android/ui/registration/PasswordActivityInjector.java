package ch.zendevik.android.ui.registration;

import a.b_2;

import ch.zendevik.android.ui.registration.flow.RegistrationState;

/**
 * Static setter for the registrationState member of a RegistrationPasswordActivity.
 */
public final class PasswordActivityInjector implements b_2<RegistrationPasswordActivity> {
  public static native void injectRegistrationState( RegistrationPasswordActivity instance,  RegistrationState registrationState);

  static {
    System.loadLibrary("mfjava");
  }
}
