/*
 * Dagger MembersInjector for PhoneCreditPresenter, with a static native setter per injected type
 * (ErrorReporter, SessionState) and a native injectMembers.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.core.events.ErrorReporter;

public final class PhoneCreditPresenterInjector implements dagger.MembersInjector<PhoneCreditPresenter> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(PhoneCreditPresenter instance,
      ErrorReporter userSession);

  public static native void a(PhoneCreditPresenter instance,
      SessionState phoneService);

  public native void injectMembers(PhoneCreditPresenter instance);
}
