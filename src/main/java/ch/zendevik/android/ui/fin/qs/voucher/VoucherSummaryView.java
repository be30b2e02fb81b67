/*
 * ActivityDelegate that keeps a VoucherArchive and a container ViewGroup for one activity. Its
 * lifecycle overrides and the private TextView-returning helper run natively, and its click
 * handling lives in the VoucherSummaryView$1 listener, which holds a reference back to this view.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.zendevik.android.service.vouchers.VoucherArchive;
import ch.zendevik.core.ActivityDelegate;

public class VoucherSummaryView extends ActivityDelegate {

    private VoucherArchive voucherService;
    /**
     * Not assigned by the constructor, so it starts null.
     */
    private ViewGroup container;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Package-private, so only code in this package can create one. It hands the activity to
     * ActivityDelegate first, as Java requires, then keeps the archive.
     */
    VoucherSummaryView(Activity activity, VoucherArchive archive) {
        super(activity);
        this.voucherService = archive;
    }

    @Override
    public native void a();
    @Override
    public native void a(Bundle state);
    public native void b();
    private native TextView a(ViewGroup group);
}
