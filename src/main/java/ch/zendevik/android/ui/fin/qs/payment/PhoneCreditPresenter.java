/*
 * ActivityDelegate presenter for a phone-credit payment. It is built with an Activity and a
 * PaymentLoader, and gets an ErrorReporter and a SessionState through field injection. It holds a
 * Payment2, two boolean flags, phone-number and country-code strings, and references to a progress
 * view, a detail container and seven text rows. All of its logic is in native methods.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.tracking.model.Payment2;
import ch.zendevik.core.ActivityDelegate;
import ch.zendevik.core.events.ErrorReporter;

public class PhoneCreditPresenter extends ActivityDelegate {

  private static final String TAG = "d";

  /**
   * Injected by field; PhoneCreditPresenterInjector declares one static setter for each of these
   * two types.
   */
  @Inject
  ErrorReporter userSession;
  @Inject
  SessionState phoneService;

  /**
   * Assigned only in the constructor.
   */
  private PaymentLoader dataModel;
  private Payment2 payment;
  /**
   * Both flags start false, so a new presenter counts as neither confirmed nor loading.
   */
  private boolean confirmed = false;
  private boolean loading = false;

  /**
   * Both start null rather than empty, so code reading them must check for null.
   */
  private String phoneNumber = null;
  private String countryCode = null;

  /**
   * No Java code here assigns these views, so they stay null until the presenter's native setup
   * fills them.
   */
  private View progressView;
  private View detailsContainer;
  private TextView statusView;
  private TextView dateView;
  private TextView recipientView;
  private TextView amountView;
  private TextView feeView;
  private TextView totalView;
  private TextView referenceView;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * The Activity goes to ActivityDelegate and the PaymentLoader is stored as dataModel. The
   * injected fields are still null when the constructor returns.
   */
  public PhoneCreditPresenter(Activity window, PaymentLoader dataModel) {
    super(window);
    this.dataModel = dataModel;
  }

  /**
   * These four static accessors take the presenter (all but one) and return or act on its state;
   * all are native.
   */
  static native void access$3700(PhoneCreditPresenter presenter);

  static native TextView access$3800(PhoneCreditPresenter presenter);

  static native String access$3900();

  static native TextView access$4000(PhoneCreditPresenter presenter);

  /**
   * Overrides ActivityDelegate's no-argument a(); the Bundle overload below overrides the one that
   * takes saved state.
   */
  @Override
  public native void a();

  private native void e();

  @Override
  public native void a(Bundle savedInstanceState);

  public native void a(Payment2 payment);

  private native void f();

  private native void g();

  private native void h();

  private native void i();

  /**
   * Takes a number string and returns a string.
   */
  private native String c(String number);

  public native void a(String value);

  public native void a(boolean value);

  public native void b(String value);

  public native void b(boolean value);
}
