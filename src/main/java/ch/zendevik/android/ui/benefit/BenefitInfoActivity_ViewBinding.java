/*
 * Butter Knife binding for BenefitInfoActivity: the constructor stores the target and fills its
 * cashBack and cashBackPending fields from the source view; unbind is native.
 */
package ch.zendevik.android.ui.benefit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class BenefitInfoActivity_ViewBinding implements Unbinder {
    private BenefitInfoActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public BenefitInfoActivity_ViewBinding(BenefitInfoActivity target, View source) {
        this.target = target;

        // Butter Knife throws if either id is missing or is not a TextView, so construction fails
        // instead of leaving a null field.
        target.cashBack = Utils.findRequiredViewAsType(source, R.id.cash_back, "field 'cashBack'", TextView.class);
        target.cashBackPending = Utils.findRequiredViewAsType(source, R.id.cash_back_pending, "field 'cashBackPending'", TextView.class);
    }

    @Override
    public native void unbind();
}
