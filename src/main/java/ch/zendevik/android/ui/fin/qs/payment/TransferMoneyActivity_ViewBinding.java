/*
 * ButterKnife binder for TransferMoneyActivity. It stores three required views from source in the
 * activity's package-visible fields, and its unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import ch.zendevik.android.R;

public class TransferMoneyActivity_ViewBinding implements Unbinder {
    private TransferMoneyActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public TransferMoneyActivity_ViewBinding(TransferMoneyActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has the wrong class, so layout mismatches fail at bind time.
        target.transferMoneyButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.transfer_money_button,
                "field 'transferMoneyButton'", Button.class);
        target.amountEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.transfer_money_amount_edit_text,
                "field 'amountEditText'", EditText.class);
        target.currencyLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.transfer_money_amount_currency,
                "field 'currencyLayout'", LinearLayout.class);
    }

    @Override
    public native void unbind();
}
