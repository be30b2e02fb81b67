/*
 * Presenter for the voucher summary, holding the summary and details groups, a ServicePayment
 * model and a fixed VoucherStore on an ActivityDelegate. The constructor sets only the store. The
 * groups and model start null and are filled by native code, with a(ServicePayment) taking a model
 * of the field's type.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.zendevik.android.tracking.model.ServicePayment;
import ch.zendevik.core.ActivityDelegate;

public class VoucherSummaryPresenter extends ActivityDelegate {
    private ViewGroup summaryGroup;
    private ViewGroup detailsGroup;
    private ServicePayment priceModel;
    private final VoucherStore store;

    static {
        System.loadLibrary("mfjava");
    }

    VoucherSummaryPresenter(Activity activity, VoucherStore store) {
        super(activity);
        this.store = store;
    }

    private native TextView a(ViewGroup group);

    private native void a(boolean visible);

    private native void e();

    @Override
    public native void a();

    public native void a(int width, int height);

    @Override
    public native void a(Bundle inState);

    public native void a(ServicePayment priceModel);

    public native void b();
}
