package ch.zendevik.android.ui.registration;

import a.b_2;

import ch.zendevik.android.ui.registration.flow.RegistrationState;

/**
 * Static setter for the registrationState member of a RegistrationSmsCodeActivity.
 */
public final class SmsCodeActivityInjector implements b_2<RegistrationSmsCodeActivity> {
  public static native void injectRegistrationState( RegistrationSmsCodeActivity instance,  RegistrationState registrationState);

  static {
    System.loadLibrary("mfjava");
  }
}
