/*
 * Presenter state for buying a voucher, attached to an Activity through ActivityDelegate. The
 * constructor stores a BillRepository, a BankingService, a VoucherStore and a FormValidator, while
 * the ErrorReporter and SessionState fields arrive later by field injection, so they are unset
 * until something injects them. The amount field, labels, fee text, progress and error views are
 * held in fields that the constructor leaves null. Every behaviour method is native, and the
 * static access$ methods take a presenter and return values of the same types as its fields: an
 * EditText, a ServicePayment, TextViews, a View and a BankingService.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import javax.inject.Inject;

import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.payment.model.bill.Money;
import ch.zendevik.android.service.payment.model.bill.VoucherProduct;
import ch.zendevik.android.tracking.model.ServicePayment;
import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.core.ActivityDelegate;
import ch.zendevik.core.events.ErrorReporter;

public class BuyVoucherPresenter extends ActivityDelegate {
    private static final String TAG = "b";

    /**
     * Field-injected rather than passed in, so it stays null between construction and the moment
     * something such as BuyVoucherPresenterInjector assigns it; constructor-time code cannot rely
     * on it.
     */
    @Inject
    ErrorReporter session;
    @Inject
    SessionState voucherState;

    /**
     * The constructor never sets this, so it is null until a native method assigns it.
     */
    private ServicePayment priceModel;
    private FormValidator navigator;
    private VoucherStore voucherStore;
    private BillRepository purchaseModel;
    private BankingService purchaseService;

    private EditText amountInput;
    private TextView amountLabel;
    private LinearLayout formLayout;
    private TextView feeText;

    private View progressView;
    private View errorView;
    private TextView errorText;

    static {
        System.loadLibrary("mfjava");
    }

    BuyVoucherPresenter(Activity activity, BillRepository purchaseModel, BankingService purchaseService, VoucherStore voucherStore, FormValidator navigator) {
        super(activity);

        this.purchaseModel = purchaseModel;
        this.purchaseService = purchaseService;
        this.voucherStore = voucherStore;

        this.navigator = navigator;
    }

    static native EditText access$3700(BuyVoucherPresenter presenter);

    static native String access$3800(BuyVoucherPresenter presenter, BigDecimal amount);

    private native String a(BigDecimal amount);

    private native void a(VoucherProduct product);

    private native void a(String productText, String priceText, String message);

    private native void a(String statementUid, boolean flag, Money amount);

    /**
     * Combines an allow-zero flag, raw text, a description and Money bounds into one boolean
     * result; the body is native.
     */
    private native boolean a(boolean allowZero, String valueText, String valueDescription, Money bounds);

    static native ServicePayment access$3900(BuyVoucherPresenter presenter);

    static native void access$4000(BuyVoucherPresenter presenter);

    static native TextView access$4100(BuyVoucherPresenter presenter);

    static native String access$4200();

    static native View access$4300(BuyVoucherPresenter presenter);

    private native void e();

    private native int f();

    static native TextView access$4400(BuyVoucherPresenter presenter);

    static native BankingService access$4500(BuyVoucherPresenter presenter);

    @Override
    public native void a();

    @Override
    public native void a(Bundle state);

    public native void a(ServicePayment model);

    public native void b();

    public native void c();
}
