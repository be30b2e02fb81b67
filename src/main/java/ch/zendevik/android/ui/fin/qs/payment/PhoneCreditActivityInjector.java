/*
 * Dagger MembersInjector for PhoneCreditActivity. It has one static native overload per dependency
 * (PaymentHistory, ErrorReporter, LocaleSettings) plus the injectMembers entry point.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.settings.LocaleSettings;

public final class PhoneCreditActivityInjector implements dagger.MembersInjector<PhoneCreditActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  /**
   * These overloads share a name and differ only in their second parameter, so the static type of
   * the argument at the call site picks which one runs.
   */
  public static native void a(PhoneCreditActivity instance,
      PaymentHistory paymentHistory);

  public static native void a(PhoneCreditActivity instance,
      ErrorReporter errorReporter);

  public static native void a(PhoneCreditActivity instance,
      LocaleSettings localeSettings);

  public native void injectMembers(PhoneCreditActivity instance);
}
