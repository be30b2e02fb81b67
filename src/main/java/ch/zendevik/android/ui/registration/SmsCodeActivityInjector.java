/*
 * Dagger MembersInjector for RegistrationSmsCodeActivity with a static native hook for its
 * RegistrationState; injectMembers is native as well.
 */
package ch.zendevik.android.ui.registration;

import dagger.MembersInjector;

import ch.zendevik.android.ui.registration.flow.RegistrationState;

public final class SmsCodeActivityInjector implements MembersInjector<RegistrationSmsCodeActivity> {
  public static native void injectRegistrationState( RegistrationSmsCodeActivity instance,  RegistrationState registrationState);

  static {
    // Loaded during class initialization, before the native methods are first called.
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(RegistrationSmsCodeActivity instance);
}
