/*
 * Dagger MembersInjector for RegistrationFlowController. Its native static hooks set the
 * EventTracker and RegistrationService fields, which the constructor does not receive.
 */
package ch.zendevik.android.ui.registration.flow;

import dagger.MembersInjector;

import ch.zendevik.android.service.registration.RegistrationService;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class RegistrationFlowInjector implements MembersInjector<RegistrationFlowController> {
  public static native void injectSessionManager( RegistrationFlowController instance,  EventTracker tracker);

  public static native void injectRegistrationService( RegistrationFlowController instance,  RegistrationService service);

  static {
    // Loaded during class initialization so the native hooks can link.
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(RegistrationFlowController instance);
}
