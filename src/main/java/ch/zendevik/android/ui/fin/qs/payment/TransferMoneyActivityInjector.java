/*
 * Dagger MembersInjector for TransferMoneyActivity. It has four static native overloads, one each
 * for PaymentHistory, AppParameterManager, ErrorReporter and LocaleSettings, plus a native
 * injectMembers.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.settings.LocaleSettings;

public final class TransferMoneyActivityInjector implements dagger.MembersInjector<TransferMoneyActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  /**
   * All four overloads share one name, so the static type of the second argument at the call site
   * chooses which one runs.
   */
  public static native void a(TransferMoneyActivity instance,
      PaymentHistory paymentHistory);

  public static native void a(TransferMoneyActivity instance,
      AppParameterManager appParameterManager);

  public static native void a(TransferMoneyActivity instance,
      ErrorReporter errorReporter);

  public static native void a(TransferMoneyActivity instance,
      LocaleSettings localeSettings);

  public native void injectMembers(TransferMoneyActivity instance);
}
