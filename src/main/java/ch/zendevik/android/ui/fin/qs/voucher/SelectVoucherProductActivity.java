/*
 * Voucher product screen on top of SimpleVouchersSelectActivity: it overrides the base's abstract
 * h, declared as a list of DetailEntry, and declares a private native method that takes one
 * VoucherProduct and returns a DetailEntry. Row taps arrive through onDetailClick, and the
 * products field sits next to the injected VoucherStore.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.os.Bundle;
import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.payment.model.bill.VoucherProduct;
import ch.zendevik.android.ui.common.DetailEntry;

import java.util.List;

import javax.inject.Inject;

/**
 * Allows the selection of a voucher product.
 */
public class SelectVoucherProductActivity extends SimpleVouchersSelectActivity {

    @Inject
    VoucherStore productRepository;

    private List<VoucherProduct> products;

    static {
        System.loadLibrary("mfjava");
    }

    private native DetailEntry a(VoucherProduct product);

    @Override
    public native void a(Bundle savedInstanceState);

    /**
     * DetailClickCallback hook implemented for the base class; it gets the tapped row's view and
     * the DetailEntry bound to it.
     */
    @Override
    public native void onDetailClick(View v, DetailEntry item);

    @Override
    public native void a(AppComponent component);

    @Override
    protected native List h();

    @Override
    public native String i();
}
