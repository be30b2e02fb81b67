package ch.zendevik.android.ui.registration;

import a.b_2;

import ch.zendevik.android.ui.registration.flow.RegistrationState;

/**
 * Static setter for the registrationState member of a RegistrationTncActivity.
 */
public final class TncActivityInjector implements b_2<RegistrationTncActivity> {
  public static native void injectRegistrationState( RegistrationTncActivity instance,  RegistrationState registrationState);

  static {
    System.loadLibrary("mfjava");
  }
}
