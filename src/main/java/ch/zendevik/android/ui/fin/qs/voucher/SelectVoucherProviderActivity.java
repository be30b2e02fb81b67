/*
 * Voucher provider screen on SimpleVouchersSelectActivity: it overrides the base's abstract h,
 * declared as a list of DetailEntry, and declares a private native method that takes one
 * VoucherProductList and returns a DetailEntry. The injected VoucherStore is held as
 * providerRepository, and taps come back through onDetailClick.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.os.Bundle;
import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.payment.model.bill.VoucherProductList;
import ch.zendevik.android.ui.common.DetailEntry;

import java.util.List;

import javax.inject.Inject;

/**
 * Allows the selection of a voucher provider.
 */
public class SelectVoucherProviderActivity extends SimpleVouchersSelectActivity {

    @Inject
    VoucherStore providerRepository;

    static {
        System.loadLibrary("mfjava");
    }

    private native DetailEntry a(VoucherProductList product);

    @Override
    public native void a(Bundle savedInstanceState);

    /**
     * Row-tap hook from DetailListAdapter.DetailClickCallback, receiving the tapped view and its
     * entry.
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
