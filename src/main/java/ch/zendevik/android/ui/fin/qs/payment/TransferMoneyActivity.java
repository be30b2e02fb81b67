/*
 * Money-transfer screen built on AbstractPaymentActivity. u() creates one FormValidator and shares
 * it with an AmountPresenter and a TransferMoneyScreen; the screen also gets the injected
 * homeNavigator, paymentHistory and localeSettings. ButterKnife binds the button, the amount field
 * and the currency layout. refreshState labels the button from the processing and inputValid
 * flags. The Computation callback, clicks, results, permissions, menu and payment hooks are all
 * native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.android.tracking.model.Payment2;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.core.settings.LocaleSettings;
import ch.zendevik.core.events.ErrorReporter;
import com.albedor.android.girders.core.concurrent.listenable.Computation;

import javax.inject.Inject;

/**
 * Allows the user to transfer money by entering an amount.
 */
public class TransferMoneyActivity extends AbstractPaymentActivity {

    private static final String TAG = "TransferMoneyActivity";

    @Inject
    LocaleSettings localeSettings;

    @Inject
    PaymentHistory paymentHistory;

    @Inject
    AppParameterManager homeNavigator;

    @Inject
    ErrorReporter configuration;

    private AmountPresenter controller;

    @BindView(R.id.transfer_money_button)
    Button transferMoneyButton;

    @BindView(R.id.transfer_money_amount_edit_text)
    EditText amountEditText;

    @BindView(R.id.transfer_money_amount_currency)
    LinearLayout currencyLayout;

    private FormValidator dialogHelper;

    private TransferMoneyScreen transferFlow;

    /**
     * Starts false. With inputValid false by default as well, refreshState first shows T1108.
     */
    private boolean processing = false;
    private boolean inputValid;

    /**
     * A raw anonymous Computation is assigned to a Computation<Void, Void> field, so its type arguments are not
     * checked.
     */
    private Computation<Void, Void> transferCallback = new Computation() {
        static {
            System.loadLibrary("mfjava");
        }

        // Because the anonymous Computation is raw, this override takes and returns Object; both
        // methods in it are native.
        @Override
        public native Object compute(Object value);

        public native Void a(Void value);
    };

    static {
        System.loadLibrary("mfjava");
    }

    static native void access$3700(TransferMoneyActivity activity);

    static native boolean access$3800(TransferMoneyActivity activity, boolean value);

    @Override
    public native void a(Bundle savedState);

    @Override
    public native void a(AppComponent appComponent);

    @Override
    protected native String l();

    @Override
    protected native Payment2 h();

    @Override
    protected native void a(Object transferResult);

    @Override
    protected native void b(Throwable t);

    @Override
    public native int b();

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    /**
     * Both click handlers have the public void name(View) shape that a layout onClick attribute
     * needs; their bodies are native.
     */
    public native void onTransferClick(View view);

    public native void onCurrencySelectClick(View v);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public void u() {
        // Superclass setup runs before the helpers are built.
        super.u();

        // Built first because both constructors below take it; moving it later would pass null the
        // first time u() runs.
        dialogHelper = new FormValidator(this);
        controller = new AmountPresenter(this, dialogHelper);
        // The argument order differs from PhoneNumberScreen in PhoneCreditActivity: here the
        // navigator comes second and the validator fourth.
        transferFlow = new TransferMoneyScreen(this, homeNavigator, paymentHistory, dialogHelper, localeSettings);
    }

    @Override
    public native void c();

    /**
     * Needs transferMoneyButton bound first. Example: processing false and inputValid true gives
     * T1306. processing true, or inputValid false, gives T1108.
     */
    private void refreshState() {
        if (!processing && inputValid) {
            transferMoneyButton.setText(getString(R.string.T1306));
        } else {
            transferMoneyButton.setText(getString(R.string.T1108));
        }
    }
}
