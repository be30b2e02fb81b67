/*
 * Dagger MembersInjector for RegistrationIntroductionActivity. Its static native hooks put a
 * RegistrationState and an EventTracker on an instance, alongside the native injectMembers entry
 * point.
 */
package ch.zendevik.android.ui.registration;

import dagger.MembersInjector;

import ch.zendevik.android.ui.registration.flow.RegistrationState;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class IntroductionActivityInjector implements MembersInjector<RegistrationIntroductionActivity> {
  public static native void injectRegistrationState( RegistrationIntroductionActivity instance,  RegistrationState registrationState);

  public static native void injectSessionManager( RegistrationIntroductionActivity instance,  EventTracker tracker);

  static {
    // Loads mfjava during class initialization so the native hooks can link.
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(RegistrationIntroductionActivity instance);
}
