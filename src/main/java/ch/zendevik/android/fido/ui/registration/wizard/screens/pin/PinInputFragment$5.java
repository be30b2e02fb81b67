package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Guava FutureCallback tied to one PinInputFragment. Once the future completes, exactly one of
 * onSuccess or onFailure is called, and both run natively; a takes a String.
 */
class PinInputFragment$5 implements FutureCallback {
  final PinInputFragment fragment;

  PinInputFragment$5(PinInputFragment fragment) {
    this.fragment = fragment;
  }

  public native void a(String str);

  @Override
  public native void onFailure(Throwable th);

  @Override
  public native void onSuccess(Object result);

  static {
    System.loadLibrary("mfjava");
  }
}
