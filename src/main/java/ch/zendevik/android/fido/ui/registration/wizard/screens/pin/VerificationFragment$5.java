package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Guava FutureCallback tied to one VerificationFragment. When the future completes, exactly one of
 * onSuccess or onFailure runs, both natively; its a takes a String.
 */
class VerificationFragment$5 implements FutureCallback {
  final VerificationFragment fragment;

  VerificationFragment$5(VerificationFragment fragment) {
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
