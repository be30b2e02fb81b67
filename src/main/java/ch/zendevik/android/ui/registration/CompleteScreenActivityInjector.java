/*
 * Dagger MembersInjector for RegistrationCompleteScreenActivity. Static native hooks set a
 * RegistrationState and an EventTracker on an instance, and injectMembers, also native, is the
 * method Dagger calls.
 */
package ch.zendevik.android.ui.registration;

import dagger.MembersInjector;

import ch.zendevik.android.ui.registration.flow.RegistrationState;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class CompleteScreenActivityInjector implements MembersInjector<RegistrationCompleteScreenActivity> {
  public static native void injectRegistrationState( RegistrationCompleteScreenActivity instance,  RegistrationState registrationState);

  public static native void injectSessionManager( RegistrationCompleteScreenActivity instance,  EventTracker tracker);

  static {
    // Must run before any native method here is invoked; if the load fails, class initialization
    // fails.
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(RegistrationCompleteScreenActivity instance);
}
