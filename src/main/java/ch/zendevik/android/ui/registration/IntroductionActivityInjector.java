package ch.zendevik.android.ui.registration;

import a.b_2;

import ch.zendevik.android.ui.registration.flow.RegistrationState;
import ch.zendevik.core.logging.tracking.EventTracker;

/**
 * Sets the two members of RegistrationIntroductionActivity. injectSessionManager receives an
 * EventTracker.
 */
public final class IntroductionActivityInjector implements b_2<RegistrationIntroductionActivity> {
  public static native void injectRegistrationState( RegistrationIntroductionActivity instance,  RegistrationState registrationState);

  public static native void injectSessionManager( RegistrationIntroductionActivity instance,  EventTracker tracker);

  static {
    System.loadLibrary("mfjava");
  }
}
