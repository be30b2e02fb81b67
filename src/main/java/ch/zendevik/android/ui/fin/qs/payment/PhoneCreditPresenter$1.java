/*
 * Guava FutureCallback bound to one PhoneCreditPresenter. It is declared without a type argument,
 * so onSuccess receives a plain Object. It also has an overload taking a RangeReference, and all
 * three bodies are native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import com.google.common.util.concurrent.FutureCallback;

import ch.zendevik.android.service.model.RangeReference;

class PhoneCreditPresenter$1 implements FutureCallback {

  /**
   * Set once in the constructor, so every callback on this object refers to the same presenter.
   */
  final PhoneCreditPresenter presenter;

  static {
    System.loadLibrary("mfjava");
  }

  PhoneCreditPresenter$1(PhoneCreditPresenter presenter) {
    this.presenter = presenter;
  }

  public native void a(RangeReference reference);

  @Override
  public native void onSuccess(Object result);

  @Override
  public native void onFailure(Throwable t);
}
