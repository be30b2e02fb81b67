/*
 * ButterKnife binder for BuyVoucherActivity: its constructor finds the buy button, amount field
 * and currency layout inside source and writes them straight into the activity's package-private
 * fields; unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class BuyVoucherActivity_ViewBinding implements Unbinder {
    private BuyVoucherActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Every lookup is required, so a missing id or a view of another class makes ButterKnife throw
     * and binding stops; the quoted text only names the field in that error.
     */
    public BuyVoucherActivity_ViewBinding(BuyVoucherActivity target, View source) {
        this.target = target;

        target.buyVoucherButton = Utils.findRequiredViewAsType(source, R.id.buy_voucher_button, "field 'buyVoucherButton'", Button.class);
        target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amount_edit_text, "field 'amountEditText'", EditText.class);
        target.currencyLayout = Utils.findRequiredViewAsType(source, R.id.currency_layout, "field 'currencyLayout'", LinearLayout.class);
    }

    @Override
    public native void unbind();
}
