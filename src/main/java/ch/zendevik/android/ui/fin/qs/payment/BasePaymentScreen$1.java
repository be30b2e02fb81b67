/*
 * ScannerCallback bound to one BasePaymentScreen. Its three native methods each receive a result
 * string and can use the screen reference set in the constructor.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import ch.zendevik.core.settings.LocaleSettings.ScannerCallback;

class BasePaymentScreen$1 implements ScannerCallback {

  final BasePaymentScreen screen;

  static {
    System.loadLibrary("mfjava");
  }

  BasePaymentScreen$1(BasePaymentScreen screen) {
    this.screen = screen;
  }

  @Override
  public native void a(String result);

  @Override
  public native void b(String result);

  @Override
  public native void c(String result);
}
