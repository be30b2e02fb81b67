/*
 * Dagger MembersInjector for PushLoginActivity, with a static overload for each of its two @Inject
 * fields, DeviceEligibilityChecker and EventTracker; the private FidoRegistrationService field has
 * no matching overload.
 */
package ch.zendevik.android.fido.ui.push;

import dagger.MembersInjector;

import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class PushLoginActivityInjector implements MembersInjector<PushLoginActivity> {
  // Method bodies are implemented in the native library
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(PushLoginActivity instance,
      DeviceEligibilityChecker presenter);

  public static native void a(PushLoginActivity instance, EventTracker eventTracker);

  public native void injectMembers(PushLoginActivity instance);
}
