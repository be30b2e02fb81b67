/*
 * Phone top-up screen built on AbstractPaymentActivity. u() creates one FormValidator and shares
 * it with an AmountPresenter and a PhoneNumberScreen; the screen also receives the injected
 * paymentHistory and localeSettings and the inherited quickServiceModel. ButterKnife fills the
 * annotated views. refreshState sets the button label from the foreignEnabled and amountEntered
 * flags. Click, text, permission, activity-result and menu handling are native, as are the payment
 * hooks.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.android.tracking.model.Payment2;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.core.settings.LocaleSettings;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;

/**
 * Allows the user to top up the credit of a mobile phone by entering an amount.
 */
public class PhoneCreditActivity extends AbstractPaymentActivity {

    private static final String TAG = "PhoneCreditActivity";

    @Inject
    LocaleSettings localeSettings;

    @Inject
    PaymentHistory paymentHistory;

    @Inject
    ErrorReporter configuration;

    /**
     * Package-visible so PhoneCreditActivity_ViewBinding can assign it. It is null until that
     * binder has run.
     */
    @BindView(R.id.top_up_button)
    Button topUpButton;

    private AmountPresenter controller;

    private FormValidator dialogHelper;

    private PhoneNumberScreen flow;

    @BindView(R.id.currency_layout)
    LinearLayout currencyLayout;

    @BindView(R.id.amount_edit_text)
    EditText amountEditText;

    /**
     * Starts false, so before any amount counts as entered the label depends only on
     * foreignEnabled.
     */
    private boolean amountEntered = false;
    /**
     * Defaults to false. With amountEntered also false, refreshState gives T1205 because the first
     * condition already holds.
     */
    private boolean foreignEnabled;

    @BindView(R.id.switch_foreign_number_container)
    View foreignNumberContainer;

    @BindView(R.id.switch_foreign_number)
    Switch foreignNumber;

    /**
     * Created once per activity as a field initializer; its click handling is native.
     */
    private View.OnClickListener foreignNumberListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };
    /**
     * Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order for each
     * edit. All three are native here.
     */
    private TextWatcher amountWatcher = new TextWatcher() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void afterTextChanged(Editable s);

        @Override
        public native void beforeTextChanged(CharSequence s, int start, int count, int after);

        @Override
        public native void onTextChanged(CharSequence s, int start, int before, int count);
    };

    static {
        System.loadLibrary("mfjava");
    }

    static native PhoneNumberScreen access$3700(PhoneCreditActivity activity);

    static native boolean access$3800(PhoneCreditActivity activity, boolean value);

    static native void access$3900(PhoneCreditActivity activity);

    @Override
    public void u() {
        // Superclass setup runs first, so whatever it prepares exists before the helpers below are
        // built.
        super.u();

        // Must be created first because both constructors below take it. Moving it later would
        // hand them null the first time u() runs.
        dialogHelper = new FormValidator(this);
        controller = new AmountPresenter(this, dialogHelper);
        // quickServiceModel is read as it stands now, so if injection has not filled the inherited
        // field yet, the screen receives null.
        flow = new PhoneNumberScreen(this, dialogHelper, paymentHistory, localeSettings, quickServiceModel);
    }

    @Override
    public native void a(Bundle savedState);

    @Override
    public native void a(AppComponent appComponent);

    @Override
    protected native Payment2 h();

    @Override
    protected native String l();

    @Override
    protected native void a(Object result);

    @Override
    protected native void b(Throwable t);

    @Override
    public native int b();

    @Override
    public native String i();

    @Override
    public native int h_();

    @Override
    public native FilterOptions k();

    /**
     * Has the public void name(View) shape that a layout onClick attribute needs; the handling is
     * native.
     */
    public native void onTopupClick(View view);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Needs topUpButton bound first. Example: foreignEnabled true and amountEntered false gives
     * T1309. foreignEnabled false, or amountEntered true, gives T1205, so an entered amount always
     * wins.
     */
    private void refreshState() {
        if (!foreignEnabled || amountEntered) {
            topUpButton.setText(getString(R.string.T1205));
        } else {
            topUpButton.setText(getString(R.string.T1309));
        }
    }

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
