/*
 * Dagger MembersInjector for PhoneCreditDoneActivity, with one static native overload that takes a
 * PaymentLoader and a native injectMembers.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import ch.zendevik.android.qrbill.PaymentLoader;

public final class PhoneCreditDoneActivityInjector implements dagger.MembersInjector<PhoneCreditDoneActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(PhoneCreditDoneActivity instance,
      PaymentLoader paymentLoader);

  public native void injectMembers(PhoneCreditDoneActivity instance);
}
