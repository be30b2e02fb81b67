/*
 * Dagger members injector for BuyVoucherPresenter. It has one static overload of a for each of the
 * presenter's two @Inject field types, SessionState and ErrorReporter.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.core.events.ErrorReporter;

public final class BuyVoucherPresenterInjector implements dagger.MembersInjector<BuyVoucherPresenter> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(BuyVoucherPresenter instance, SessionState sessionState);

  public static native void a(BuyVoucherPresenter instance, ErrorReporter errorReporter);

  public native void injectMembers(BuyVoucherPresenter instance);
}
