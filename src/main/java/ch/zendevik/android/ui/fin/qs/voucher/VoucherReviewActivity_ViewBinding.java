/*
 * ButterKnife binder for VoucherReviewActivity: the constructor assigns the redeem button from
 * source; unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class VoucherReviewActivity_ViewBinding implements Unbinder {
    private VoucherReviewActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Required lookup: a missing id or a view that is not a Button throws here, so binding fails
     * early instead of leaving redeemVoucherButton null.
     */
    public VoucherReviewActivity_ViewBinding(VoucherReviewActivity target, View source) {
        this.target = target;

        target.redeemVoucherButton = Utils.findRequiredViewAsType(source, R.id.payment_review_redeem_voucher, "field 'redeemVoucherButton'", Button.class);
    }

    @Override
    public native void unbind();
}
