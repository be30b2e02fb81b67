package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Guava FutureCallback tied to one VerificationFragment whose a takes a List, the same type
 * VerificationFragment$8's a returns. Exactly one of onSuccess or onFailure runs on completion.
 */
class VerificationFragment$7 implements FutureCallback {
  final VerificationFragment fragment;

  VerificationFragment$7(VerificationFragment fragment) {
    this.fragment = fragment;
  }

  public native void a(List list);

  @Override
  public native void onFailure(Throwable th);

  @Override
  public native void onSuccess(Object result);

  static {
    System.loadLibrary("mfjava");
  }
}
