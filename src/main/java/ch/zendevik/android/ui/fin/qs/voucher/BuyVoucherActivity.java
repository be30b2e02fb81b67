/*
 * Voucher purchase screen built on AbstractPaymentActivity: injected stores and services are
 * handed to four presenters in u, and BuyVoucherActivity_ViewBinding fills the three view fields.
 * Most lifecycle and payment hooks are native. refreshState reloads bills by mapping the
 * BillRepository's list through BillMapper into the PaymentLoader. u reads the injected fields, so
 * injection has to happen before it runs, or the presenters get null collaborators.
 * BuyVoucherActivity$1, $2 and $3 each keep this activity in val$a.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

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
import ch.zendevik.android.qrbill.BillMapper;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.vouchers.VoucherArchive;
import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.android.tracking.PaymentRetryQueue;
import ch.zendevik.android.tracking.model.ServicePayment;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.android.ui.fin.qs.payment.AbstractPaymentActivity;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.settings.LocaleSettings;

import java.util.List;

import javax.inject.Inject;

/**
 * Handles voucher purchases.
 */
public class BuyVoucherActivity extends AbstractPaymentActivity {

    /**
     * Built together in u; all four receive the same voucherStore, and every one but
     * VoucherSummaryPresenter also receives the same FormValidator.
     */
    private BuyVoucherPresenter voucherPurchaseController;
    private VoucherSummaryPresenter paymentHelper;
    private VoucherOptionsPresenter redeemHelper;
    private VoucherPaymentPresenter reviewHelper;

    /**
     * Set by BuyVoucherActivity_ViewBinding, not by injection; package-private so that binder, in
     * the same package, can assign it directly.
     */
    @BindView(R.id.amount_edit_text)
    EditText amountEditText;

    @BindView(R.id.buy_voucher_button)
    Button buyVoucherButton;

    @BindView(R.id.currency_layout)
    LinearLayout currencyLayout;

    /**
     * Injected collaborators; trace them by declared type: voucherRepository holds a
     * BillRepository and voucherListRepository a PaymentLoader, the pair refreshState chains
     * together.
     */
    @Inject
    VoucherArchive appSettings;

    @Inject
    VoucherStore voucherStore;

    @Inject
    PaymentRetryQueue accountService;

    @Inject
    LocaleSettings currencyFormatter;

    @Inject
    BillRepository voucherRepository;

    @Inject
    PaymentLoader voucherListRepository;

    @Inject
    BankingService productService;

    @Inject
    PaymentHistory priceCalculator;

    @Inject
    ErrorReporter sessionManager3;

    // Method bodies of the native methods are provided by this library.
    static {
        System.loadLibrary("mfjava");
    }

    static native void access$3700(BuyVoucherActivity activity);

    /**
     * Passes false to c and then to b first, and only then reloads. The BillRepository list goes
     * through BillMapper, and the result goes to the PaymentLoader with null as the second
     * argument.
     */
    private void refreshState() {

        c(false);

        b(false);

        // Raw List, so element types are not checked here, and nothing is filtered or tested for
        // null or emptiness before mapping.
        List bills = voucherRepository.a();
        voucherListRepository.a(BillMapper.a(bills), null);
    }

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(AppComponent component);

    @Override
    protected native void a(Object result);

    @Override
    public native int b();

    @Override
    protected native void b(Throwable error);

    public native void c(boolean enabled);

    @Override
    protected native ServicePayment h();

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    @Override
    protected native String l();

    @Override
    protected native void m();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Public, void and taking one View, which is the shape an android:onClick layout attribute
     * needs to find this handler by name.
     */
    public native void onBuyClick(View sender);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * Calls super.u before building the presenters, so the base setup is done first; each call
     * replaces all four presenter fields with new instances.
     */
    @Override
    public void u() {

        super.u();

        // One validator bound to this activity, shared by three presenters rather than one per
        // presenter.
        FormValidator validator = new FormValidator(this);

        voucherPurchaseController = new BuyVoucherPresenter(this, voucherRepository, productService, voucherStore, validator);
        paymentHelper = new VoucherSummaryPresenter(this, voucherStore);
        redeemHelper = new VoucherOptionsPresenter(this, voucherStore, validator);
        reviewHelper = new VoucherPaymentPresenter(this, voucherStore, priceCalculator, validator, currencyFormatter);
    }
}
