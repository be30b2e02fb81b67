/*
 * Presenter that extends ActivityDelegate with an Activity and a FormValidator and holds a
 * Payment2 and an EditText. Its behaviour is in native methods of the mfjava library.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.app.Activity;
import android.widget.EditText;

import ch.zendevik.android.tracking.model.Payment2;
import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.core.ActivityDelegate;

public class AmountPresenter extends ActivityDelegate {

  private static final String TAG = "j";

  private FormValidator navigator;

  private Payment2 payment;

  private EditText amountInput;

  static {
    // Loading the library while the class is initialised puts it in place before any native method
    // of this class can be called.
    System.loadLibrary("mfjava");
  }

  /**
   * Only the FormValidator is kept here; the Activity goes to ActivityDelegate.
   */
  AmountPresenter(Activity window, FormValidator navigator) {
    super(window);
    this.navigator = navigator;
  }

  private native void e();

  private native void f();

  public native void a(Payment2 value);

  native void b();

  native void a(EditText amountInput);

}
