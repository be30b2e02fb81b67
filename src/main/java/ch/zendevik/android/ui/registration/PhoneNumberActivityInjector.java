/*
 * Dagger MembersInjector for RegistrationPhoneNumberActivity. Static native hooks set an
 * EventTracker and a RegistrationState on an instance, and the native injectMembers is the entry
 * point Dagger uses.
 */
package ch.zendevik.android.ui.registration;

import dagger.MembersInjector;

import ch.zendevik.android.ui.registration.flow.RegistrationState;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class PhoneNumberActivityInjector implements MembersInjector<RegistrationPhoneNumberActivity> {
  public static native void injectSessionManager( RegistrationPhoneNumberActivity instance,  EventTracker tracker);

  public static native void injectRegistrationState( RegistrationPhoneNumberActivity instance,  RegistrationState registrationState);

  static {
    // Loads mfjava during class initialization so the native hooks can link.
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(RegistrationPhoneNumberActivity instance);
}
