/*
 * Dagger members injector for ShowPurchaseActivity, with four static overloads of a: one each for
 * SessionState, LoginManager, VoucherTermsLoader and ErrorReporter. All share one name and two
 * parameters, so the static type of the second argument decides which overload runs.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.core.events.ErrorReporter;

public final class ShowPurchaseActivityInjector implements dagger.MembersInjector<ShowPurchaseActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(ShowPurchaseActivity instance, SessionState sessionState);

  public static native void a(ShowPurchaseActivity instance, LoginManager loginManager);

  public static native void a(ShowPurchaseActivity instance,
      VoucherTermsLoader voucherTermsLoader);

  public static native void a(ShowPurchaseActivity instance, ErrorReporter errorReporter);

  public native void injectMembers(ShowPurchaseActivity instance);
}
