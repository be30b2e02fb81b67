/*
 * Presenter for the payment section of a voucher purchase, extending BasePaymentScreen and passing
 * LocaleSettings up to it. Its only Java method, refreshView, reads the VoucherState from the
 * VoucherStore and, from the product list and product, does several things: it shows or hides the
 * section, sets the switch, toggles the options and message groups, and routes the account field
 * through the FormValidator. The view fields and paymentModel are assigned outside the
 * constructor, so refreshView may run only after they are set.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import ch.zendevik.android.core.util.ResourceUtils;
import ch.zendevik.android.service.payment.model.bill.VoucherProduct;
import ch.zendevik.android.service.payment.model.bill.VoucherProductList;
import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.android.tracking.model.ServicePayment;
import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.android.ui.fin.qs.payment.BasePaymentScreen;
import ch.zendevik.core.settings.LocaleSettings;

import com.albedor.android.girders.core.ui.KeyboardUtils;

public class VoucherPaymentPresenter extends BasePaymentScreen {
    private static final String TAG = "e";
    private ViewGroup sectionRoot;
    private Switch paymentSwitch;
    private ViewGroup detailsGroup;
    private ViewGroup optionsGroup;
    private AutoCompleteTextView accountInput;
    private ImageView accountIcon;
    private ViewGroup messageGroup;
    private TextView messageText;
    private EditText amountInput;
    /**
     * Read by refreshView whenever the section is shown, and again when the amount field is
     * hidden, so it must be non-null by then.
     */
    private ServicePayment paymentModel;
    private final VoucherStore store;
    private final PaymentHistory voucherSource;
    private final FormValidator navigator;

    static {
        System.loadLibrary("mfjava");
    }

    VoucherPaymentPresenter(Activity activity, VoucherStore store, PaymentHistory voucherSource, FormValidator navigator, LocaleSettings localeSettings) {
        super(activity, localeSettings);
        this.store = store;
        this.voucherSource = voucherSource;
        this.navigator = navigator;
    }

    static native ServicePayment access$3700(VoucherPaymentPresenter presenter);

    static native AutoCompleteTextView access$3800(VoucherPaymentPresenter presenter);

    static native EditText access$3900(VoucherPaymentPresenter presenter);

    private native void g();

    @Override
    public native void a();

    public native void a(int requestCode, int resultCode, Intent data);

    @Override
    public native void a(Bundle inState);

    public native void a(ServicePayment paymentModel);

    @Override
    protected native String c();

    /**
     * Updates the presenter view according to the model.
     */
    public void refreshView() {
        // The result of store.a() is dereferenced at once, so if it returns null this line throws
        // NullPointerException.
        VoucherState voucherState = store.a();
        VoucherProductList productList = voucherState.d();
        VoucherProduct voucherProduct = voucherState.e();

        // The section shows only with a product, a product list and productList.b() true. A null
        // product, a null list or a false b() falls to the else branch, which hides the whole
        // section.
        if (voucherProduct != null && productList != null && productList.b()) {
            sectionRoot.setVisibility(View.VISIBLE);

            // Both branches set the switch and the options group together. Whenever the section is
            // shown, a checked switch therefore means visible options and an unchecked one means
            // hidden options.
            if (this.paymentModel.a()) {
                paymentSwitch.setChecked(false);

                // no payment options are offered for no account payments
                KeyboardUtils.hideKeyboard(this.messageText);
                // Both text views lose the keyboard before the account field is handled, so no
                // input is left open in a section whose options are being hidden.
                KeyboardUtils.hideKeyboard(this.amountInput);
                // navigator.b is applied to accountInput here and also when the section is hidden.
                // navigator.a is applied only in the one branch where the options are visible.
                this.navigator.b(this.accountInput);

                optionsGroup.setVisibility(View.GONE);
            }
            else
            {
                paymentSwitch.setChecked(true);
                optionsGroup.setVisibility(View.VISIBLE);
                this.navigator.a(this.accountInput);

                String accountName = null;
                // i() may be called up to three times. A null or empty value skips the lookup,
                // leaving accountName null and the message group hidden; for example, i()
                // returning "" has length 0, so no lookup happens.
                if ((this.paymentModel.i() != null)
                        && (this.paymentModel.i().length() > 0)) {
                    // ResourceUtils.a receives l() and the value of i(); if it returns null, the
                    // message group is hidden just as when i() is empty.
                    accountName = ResourceUtils.a(l(), this.paymentModel.i());
                }

                if (accountName != null) {
                    messageGroup.setVisibility(View.VISIBLE);
                    this.messageText.setText(accountName);
                }
                else
                {
                    this.messageGroup.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            this.navigator.b(this.accountInput);

            sectionRoot.setVisibility(View.GONE);
        }

        // Runs regardless of the branch above, so the amount field follows productList.c() even
        // when the section is hidden; with a null list the field is left as it was.
        if (productList != null) {
            this.amountInput.setVisibility(productList.c() ? View.VISIBLE : View.GONE);
            // When c() is false, both the text and the model's optional message are cleared, so a
            // hidden field leaves no stale value behind.
            if (!productList.c()) {
                this.amountInput.setText("");
                this.paymentModel.setOptionalMessage(null);
            }
        }
    }

    public native void f();

    @Override
    protected native String m_();
}
