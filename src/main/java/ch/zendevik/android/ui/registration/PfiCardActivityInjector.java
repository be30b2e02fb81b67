package ch.zendevik.android.ui.registration;

import a.b_2;

import ch.zendevik.android.ui.registration.flow.RegistrationState;

/**
 * Static setter for the registrationState member of a RegistrationPfiCardActivity.
 */
public final class PfiCardActivityInjector implements b_2<RegistrationPfiCardActivity> {
  public static native void injectRegistrationState( RegistrationPfiCardActivity instance,  RegistrationState registrationState);

  static {
    System.loadLibrary("mfjava");
  }
}
