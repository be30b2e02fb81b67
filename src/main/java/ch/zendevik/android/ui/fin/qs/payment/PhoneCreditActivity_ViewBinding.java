/*
 * ButterKnife binder for PhoneCreditActivity. It looks up five views under source and stores them
 * in the activity's package-visible fields, and its unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;

import ch.zendevik.android.R;

public class PhoneCreditActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the same activity later.
     */
    private PhoneCreditActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public PhoneCreditActivity_ViewBinding(PhoneCreditActivity target, View source) {
        this.target = target;

        // Each findRequired call throws IllegalStateException naming the field if the id is
        // missing under source. The AsType variants also fail if the view is not of the given
        // class, so layout mismatches surface here at bind time.
        target.amountEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.amount_edit_text, "field 'amountEditText'",
                EditText.class);
        target.topUpButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.top_up_button, "field 'topUpButton'", Button.class);
        // Uses the untyped lookup because the field is a plain View, so any view class under this
        // id is accepted.
        target.foreignNumberContainer = butterknife.internal.Utils.findRequiredView(source, R.id.switch_foreign_number_container,
                "field 'foreignNumberContainer'");
        target.foreignNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switch_foreign_number, "field 'foreignNumber'",
                Switch.class);
        target.currencyLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.currency_layout, "field 'currencyLayout'",
                LinearLayout.class);
    }

    @Override
    public native void unbind();
}
