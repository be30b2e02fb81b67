/*
 * Payment screen for entering a phone number, built on BasePaymentScreen. It keeps a
 * FormValidator, a PaymentHistory and a SessionState from its constructor, plus a BillPayment
 * controller and the input views. Most of its work is native. submitNumber is plain Java: it reads
 * numberInput's text and passes it to the controller. For that call, both the controller and the
 * input view must be set beforehand.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.android.tracking.model.BillPayment;
import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.core.settings.LocaleSettings;

public class PhoneNumberScreen extends BasePaymentScreen {

  /**
   * Holds a one-letter constant.
   */
  private static final String TAG = "h";

  private FormValidator navigator;
  private PaymentHistory paymentModel;
  private SessionState phoneService;

  /**
   * No Java code assigns this, so it is null until set.
   */
  private BillPayment controller;

  /**
   * These view fields start null; no Java code here assigns them.
   */
  private ViewGroup inputContainer;
  private AutoCompleteTextView numberInput;
  private View container;

  private ImageView icon;
  private TextView infoText;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * The LocaleSettings goes to BasePaymentScreen; the other three dependencies are stored here.
   */
  PhoneNumberScreen(Activity window, FormValidator navigator, PaymentHistory paymentModel,
      LocaleSettings presenter, SessionState phoneService) {
    super(window, presenter);
    this.navigator = navigator;
    this.paymentModel = paymentModel;
    this.phoneService = phoneService;
  }

  /**
   * Static native accessors that take the screen; the first returns an AutoCompleteTextView.
   */
  static native AutoCompleteTextView access$3700(PhoneNumberScreen screen);

  static native void access$3800(PhoneNumberScreen screen);

  @Override
  protected native String c();

  @Override
  protected native String m_();

  @Override
  public native void a();

  private native void f();

  private native void g();

  @Override
  public native void a(Bundle savedInstanceState);

  /**
   * Same parameter shape as an Activity result callback: request code, result code and Intent.
   */
  public native void a(int requestCode, int resultCode, Intent data);

  /**
   * Package-private native method that receives the BillPayment controller.
   */
  native void a(BillPayment controller);

  public native void b(boolean loading);

  /**
   * Passes the field's current text to controller.a. An empty field passes "", because
   * getText().toString() never yields null. If controller or numberInput is still null, this
   * throws NullPointerException.
   */
  void submitNumber() {
    controller.a(numberInput.getText().toString());
  }
}
