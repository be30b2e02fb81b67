/*
 * Raw Callable tied to one RegistrationSmsCodeActivity; call returns an Object and isCodeValid
 * returns a Boolean, and both are computed natively.
 */
package ch.zendevik.android.ui.registration;

import java.util.concurrent.Callable;

class RegistrationSmsCodeActivity$2 implements Callable {
  final RegistrationSmsCodeActivity activity;

  static {
    System.loadLibrary("mfjava");
  }

  RegistrationSmsCodeActivity$2( RegistrationSmsCodeActivity activity) {
    this.activity = activity;
  }

  /**
   * Boxed Boolean, so unlike a primitive the result can be null.
   */
  public native Boolean isCodeValid();

  @Override
  public native Object call();
}
