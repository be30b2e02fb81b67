/*
 * Abstract base for the product, provider and sorting choice screens. It owns the bound
 * RecyclerView and a DetailListAdapter, and it implements DetailListAdapter.DetailClickCallback so
 * that subclasses receive row taps in onDetailClick. h is its only abstract method, declared as a
 * list of DetailEntry, and each subclass overrides it.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.ui.common.DetailEntry;
import ch.zendevik.android.ui.common.DetailListAdapter;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

import java.util.List;

/**
 * Offers a list of voucher options to select from. Subclasses supply the entries.
 */
public abstract class SimpleVouchersSelectActivity extends AbstractQuickServiceActivity implements ActivityMarker, DetailListAdapter.DetailClickCallback {

    /**
     * Assigned by no Java code here, so it starts null and only native code can change it.
     */
    private String selectedId;
    private DetailListAdapter selectorPresenter;

    @BindView(R.id.simple_list)
    RecyclerView list;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(Bundle savedInstanceState);

    public native void a(String id);

    @Override
    public native int b();

    @Override
    public native void c();

    /**
     * Protected, so subclasses and classes in this package may call it.
     */
    protected abstract List<DetailEntry> h();

    @Override
    public native int h_();

    @Override
    public native FilterOptions k();
}
