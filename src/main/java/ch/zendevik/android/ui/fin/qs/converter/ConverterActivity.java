/*
 * Currency converter screen that keeps an input amount and currency, a converted amount and
 * currency, and a TransferPair rate. Services are injected through ConverterMembersInjector, and
 * views are bound by ConverterActivity_ViewBinding. The currency pair is set up through
 * initCurrencies, which restores both currencies from stored preferences before passing them to
 * a(Currency) and b(Currency). Those two calls therefore see values already checked against
 * currencyRules. Most behaviour is native, including the click handlers, the lifecycle overrides
 * and the helpers.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.App;
import ch.zendevik.android.core.Currency;
import ch.zendevik.android.core.CurrencyManager;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.model.TransferPair;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.events.ErrorReporter;

import java.math.BigDecimal;

import javax.inject.Inject;

public class ConverterActivity extends ZendeVikBaseActivity {
    static { System.loadLibrary("mfjava"); }

    private boolean initialized = false;
    private String inputText = "";
    private String exchangeType = "devisen";
    private boolean calculated = false;

    @BindView(R.id.converter_input_value)
    EditText amountInputView;

    @BindView(R.id.selling_price_element)
    View sellingPriceView;

    @BindView(R.id.footnote)
    View footnoteView;

    /**
     * loadCurrencyPreferences dereferences this field and uses the result of addCurrency to decide
     * whether a stored currency is kept. Injection must therefore happen before that method runs.
     */
    @Inject
    CurrencyManager currencyRules;

    @BindView(R.id.input_currency_select)
    View inputCurrencySelectView;

    @BindView(R.id.converted_currency_select)
    View convertedCurrencySelectView;

    @BindView(R.id.converted_amount)
    TextView convertedValueView;

    @Inject
    BankingService rateService;

    @Inject
    SessionState analytics;

    private BigDecimal inputAmount;
    private BigDecimal convertedAmount;
    /**
     * Both currencies are null until loadCurrencyPreferences runs. After it, each holds either an
     * accepted stored currency or its CHF or EUR fallback, never null.
     */
    private Currency inputCurrency;
    private Currency convertedCurrency;
    private TransferPair rate;

    @Inject
    ErrorReporter converterService;
    private CurrencyConverterPresenter pricingMode;
    /**
     * An anonymous inner class created with each activity, so it holds a reference to that
     * activity. Its onClick is native.
     */
    private View.OnClickListener inputCurrencyClickListener = new View.OnClickListener() {
        static { System.loadLibrary("mfjava"); }

        @Override
        public native void onClick(View v);
    };
    /**
     * Same pattern as the input listener, kept as a separate instance for the converted-currency
     * selector.
     */
    private View.OnClickListener convertedCurrencyClickListener =  new View.OnClickListener() {
        static { System.loadLibrary("mfjava"); }

        @Override
        public native void onClick(View v);
    };

    @Override
    public native int b();

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    @Override
    public native void a(Bundle bundle);

    @Override
    public native void a(AppComponent appComponent);

    @Override
    public native void c();

    @Override
    public native void d();

    @Override
    public native void u();

    /**
     * Its public signature with one View parameter is the form a layout's android:onClick
     * attribute requires.
     */
    public native void onConvertClick(View view);

    public native void onConverterSegmentedButtonClick(View button);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private void initCurrencies() {
        // This must run first, because before it both currency fields are still null and a and b
        // would receive null.
        loadCurrencyPreferences();
        a(inputCurrency);
        b(convertedCurrency);
    }

    // Falls back to CHF and EUR when the stored currency is missing or not supported.
    private void loadCurrencyPreferences() {
        // TextUtils.isEmpty treats both null and a zero-length result as absent. In either case
        // CHF's code is looked up instead.
        String inputCurrencyCode = App.getInstance().getGirdersComponent().getString("input_currency", "");
        inputCurrency = Currency.fromCode(TextUtils.isEmpty(inputCurrencyCode) ? Currency.CHF.getCode() : inputCurrencyCode);
        // Three outcomes are possible. If fromCode returns null, CHF is used. If addCurrency
        // rejects the currency, CHF is used as well. Only a currency that addCurrency accepts is
        // kept. The short-circuit || means addCurrency is never called with null.
        if (inputCurrency == null || !currencyRules.addCurrency(inputCurrency)) {
            inputCurrency = Currency.CHF;
        }
        // Same rule as above, with EUR as both default and fallback. The two lookups are
        // independent, so the pair can match. For example, if converted_currency holds CHF's code
        // and input_currency is empty, both fields end up CHF.
        String convertedCurrencyCode = App.getInstance().getGirdersComponent().getString("converted_currency", "");
        convertedCurrency = Currency.fromCode(TextUtils.isEmpty(convertedCurrencyCode) ? Currency.EUR.getCode() : convertedCurrencyCode);
        if (convertedCurrency == null || !currencyRules.addCurrency(convertedCurrency)) {
            convertedCurrency = Currency.EUR;
        }
    }

    private native void a(String amount);

    private native void m();

    private native void n();

    private native void o();

    private native void a(Currency inputCurrency);

    private native void b(Currency convertedCurrency);

    private native void p();

    private native void q();

    private native void a(int currencyInputId, Currency currency);

    private native void r();

    private native void a(TransferPair transferPair);

    static native Currency access$3700(ConverterActivity activity);

    static native TransferPair access$3800(ConverterActivity activity, TransferPair transferPair);

    static native Currency access$3900(ConverterActivity activity);

    static native void access$4000(ConverterActivity activity, TransferPair transferPair);

    static native void access$4100(ConverterActivity activity);

    static native void access$4200(ConverterActivity activity);

    static native TransferPair access$4300(ConverterActivity activity);

    static native void access$4400(ConverterActivity activity);

    static native BigDecimal access$4500(ConverterActivity activity);

    static native BigDecimal access$4600(ConverterActivity activity);
}
