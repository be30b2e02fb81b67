/*
 * Money-transfer screen built on BasePaymentScreen. It shows a MobilePayment model through
 * recipient, message, amount, fee and total fields, a balance line and an info area. Most
 * behaviour, including the many listeners bound to this screen, is native. refreshView copies the
 * model into the views. It prefers the typed recipient over the model's, and writes a matched
 * recipient name back into the model. It needs transferModel and the views to be set before it
 * runs.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ch.zendevik.android.core.util.ResourceUtils;
import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.android.tracking.model.MobilePayment;
import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.core.settings.LocaleSettings;

public class TransferMoneyScreen extends BasePaymentScreen {

  private static final String TAG = "l";

  /**
   * No Java code assigns the model, so refreshView throws NullPointerException if it runs while
   * this is still null.
   */
  private MobilePayment transferModel;
  private PaymentHistory paymentModel;
  private AppParameterManager home;

  private FormValidator navigator;

  private ImageView icon;
  private TextView infoText;
  private TextView balanceView;
  private ViewGroup infoContainer;

  private AutoCompleteTextView recipientInput;
  private EditText messageInput;
  private EditText amountInput;

  private View detailsContainer;
  private EditText feeInput;
  private EditText totalInput;

  /**
   * Array of EditText fields. It starts null, and no Java code here fills it.
   */
  private EditText[] inputs;

  /**
   * Holds a girders Computation with Void input and output. It starts null.
   */
  private com.albedor.android.girders.core.concurrent.listenable.Computation<Void, Void> loadTask;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * The LocaleSettings goes to BasePaymentScreen; home, paymentModel and navigator are stored
   * here. The model and all views are still null afterwards.
   */
  TransferMoneyScreen(Activity window, AppParameterManager home, PaymentHistory paymentModel,
      FormValidator navigator, LocaleSettings presenter) {
    super(window, presenter);
    this.home = home;
    this.paymentModel = paymentModel;
    this.navigator = navigator;
  }

  /**
   * Static native accessors that take the screen; several return its views or model, and one also
   * takes a string.
   */
  static native EditText access$3700(TransferMoneyScreen screen);

  static native void access$3800(TransferMoneyScreen screen, String value);

  static native MobilePayment access$3900(TransferMoneyScreen screen);

  static native void access$4000(TransferMoneyScreen screen);

  static native AutoCompleteTextView access$4100(TransferMoneyScreen screen);

  static native EditText access$4200(TransferMoneyScreen screen);

  static native View access$4300(TransferMoneyScreen screen);

  static native EditText access$4400(TransferMoneyScreen screen);

  static native com.albedor.android.girders.core.concurrent.listenable.Computation access$4500(TransferMoneyScreen screen);

  static native String access$4600();

  @Override
  protected native String c();

  @Override
  protected native String m_();

  @Override
  public native void a();

  private native void q();

  private native void r();

  native void a(MobilePayment value);

  @Override
  public native void a(Bundle savedInstanceState);

  public native void a(int requestCode, int resultCode, Intent data);

  native void f();

  private native void s();

  /**
   * Receives the recipient string chosen in refreshView, which can be null when both the input and
   * the model's recipient are empty.
   */
  private native void a(String value);

  native void a(com.albedor.android.girders.core.concurrent.listenable.Computation value);

  private native void b(boolean enabled);

  /**
   * updates the view from the transfer model
   */
  public void refreshView() {
    // Reads the model's recipient first, so it can stand in when the input field is empty.
    String recipient = this.transferModel.getRecipient();

    String inputNumber = this.recipientInput.getText().toString();
    // TextUtils.isEmpty is true for both null and "". Typed text therefore wins: an empty field
    // with model recipient "X1" gives "X1", while field "Y2" gives "Y2" whatever the model holds.
    String currentRecipient = TextUtils.isEmpty(inputNumber) ? recipient : inputNumber;

    // Lookup runs only for a non-empty recipient and receives l() together with that recipient. A
    // null or "" recipient skips the call and counts as no match.
    String matchedRecipient = currentRecipient != null && currentRecipient.length() > 0 ? ResourceUtils.a(this.l(), currentRecipient) : null;
    // A match shows the info area and records the name on the model. With no match, the area is
    // hidden and both the model name and the label are reset to "", so no earlier name stays
    // behind.
    if (matchedRecipient != null) {
      this.infoContainer.setVisibility(View.VISIBLE);
      this.infoText.setText(matchedRecipient);

      this.transferModel.setRecipientName(matchedRecipient);
    } else {
      this.infoContainer.setVisibility(View.GONE);
      this.transferModel.setRecipientName("");
      this.infoText.setText("");
    }

    // Called on both branches, after the name has been stored or cleared.
    this.a(currentRecipient);

    // getBalance() must not return null, or this line throws NullPointerException.
    this.balanceView.setText(this.transferModel.getBalance().getText());

    // only set the remaining values if they are visible
    if (this.detailsContainer.getVisibility() == View.VISIBLE) {
      // While detailsContainer is GONE or INVISIBLE, the fee and total fields keep their previous
      // text.
      this.feeInput.setText(this.transferModel.getFee());
      this.totalInput.setText(this.transferModel.getTotal());
    }

    // The amount is written on every refresh and last of all. setText notifies any TextWatcher
    // attached to amountInput, so such a watcher runs once per refresh.
    this.amountInput.setText(this.transferModel.getAmount());
  }

  private native void c(boolean enabled);

  native boolean g();

  native boolean h();

  native void i();

  native void j();

  /**
   * Anonymous TextWatcher created with each screen instance; its three callbacks are native.
   */
  private TextWatcher textWatcher = new TextWatcher() {
    static {
      System.loadLibrary("mfjava");
    }

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void afterTextChanged(Editable s);
  };
}
