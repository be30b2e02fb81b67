package ch.zendevik.android.ui.registration.flow;

import a.b_2;

import ch.zendevik.android.service.registration.RegistrationService;
import ch.zendevik.core.logging.tracking.EventTracker;

/**
 * Sets the two field-injected members of RegistrationFlowController that its constructor does not
 * take.
 */
public final class RegistrationFlowInjector implements b_2<RegistrationFlowController> {
  public static native void injectSessionManager( RegistrationFlowController instance,  EventTracker tracker);

  public static native void injectRegistrationService( RegistrationFlowController instance,  RegistrationService service);

  static {
    System.loadLibrary("mfjava");
  }
}
