/*
 * Sorting choice screen on SimpleVouchersSelectActivity. Its private native method takes a sort
 * value and a sort title and returns one DetailEntry, and the base's abstract list method h is
 * overridden natively. The injected VoucherArchive is held as sortingRepository.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.os.Bundle;
import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.vouchers.VoucherArchive;
import ch.zendevik.android.ui.common.DetailEntry;

import java.util.List;

import javax.inject.Inject;

/**
 * Allows the selection of a voucher sorting option.
 */
public class SelectVoucherSortingActivity extends SimpleVouchersSelectActivity {

    @Inject
    VoucherArchive sortingRepository;

    static {
        System.loadLibrary("mfjava");
    }

    private native DetailEntry a(String sortValue, String sortTitle);

    @Override
    public native void a(Bundle savedInstanceState);

    /**
     * Receives the tapped row's view and its DetailEntry through the base class's
     * DetailClickCallback role.
     */
    @Override
    public native void onDetailClick(View selectedView, DetailEntry item);

    @Override
    public native void a(AppComponent component);

    @Override
    protected native List h();

    @Override
    public native String i();
}
