/*
 * Dagger MembersInjector for RegistrationTncActivity with a static native hook for its
 * RegistrationState; injectMembers is native as well.
 */
package ch.zendevik.android.ui.registration;

import dagger.MembersInjector;

import ch.zendevik.android.ui.registration.flow.RegistrationState;

public final class TncActivityInjector implements MembersInjector<RegistrationTncActivity> {
  public static native void injectRegistrationState( RegistrationTncActivity instance,  RegistrationState registrationState);

  static {
    // Loaded during class initialization, before the native methods are first called.
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(RegistrationTncActivity instance);
}
