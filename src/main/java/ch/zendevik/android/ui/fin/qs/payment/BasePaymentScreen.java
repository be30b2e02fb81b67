/*
 * Abstract ActivityDelegate base for the payment screens. It keeps the LocaleSettings given at
 * construction and can hand out a ScannerCallback through b(). Each subclass must supply the two
 * abstract string methods, and the shared behaviour is native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.app.Activity;

import ch.zendevik.core.ActivityDelegate;
import ch.zendevik.core.settings.LocaleSettings;
import ch.zendevik.core.settings.LocaleSettings.ScannerCallback;

public abstract class BasePaymentScreen extends ActivityDelegate {

  private LocaleSettings presenter;

  static {
    System.loadLibrary("mfjava");
  }

  public BasePaymentScreen(Activity activity, LocaleSettings presenter) {
    super(activity);
    this.presenter = presenter;
  }

  static native void access$3700(BasePaymentScreen screen);

  /**
   * Both abstract methods are overridden by PhoneNumberScreen and TransferMoneyScreen, which
   * implement them natively.
   */
  protected abstract String c();

  protected abstract String m_();

  private native void e();

  public native void a(boolean busy);

  public native ScannerCallback b();
}
