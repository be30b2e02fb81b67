/*
 * Voucher list screen that shows purchased or archived vouchers depending on archived. refreshList
 * fetches the vouchers from the injected VoucherArchive and builds a fresh VoucherListAdapter. It
 * then shows either the list or the matching empty state, and for purchased vouchers it keeps only
 * the first three unless showPurchased is set. onArchiveClick flips showPurchased and calls
 * refreshList, so repeated clicks alternate between the trimmed and the full list. The activity
 * passes itself to the adapter as both the first and the last constructor argument.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.payment.model.bill.Voucher;
import ch.zendevik.android.service.vouchers.VoucherArchive;
import ch.zendevik.android.service.vouchers.VoucherListLoader;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import com.albedor.android.girders.core.concurrent.listenable.Computation;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the purchased or the archived vouchers.
 */
public class VoucherListActivity extends AbstractQuickServiceActivity implements ActivityMarker, VoucherListAdapter.ArchiveListener {

    @Inject
    VoucherArchive voucherRepository;

    @Inject
    VoucherListLoader voucherStore;

    /**
     * Selects archived over purchased vouchers in refreshList; no Java method here assigns it, so
     * it starts false.
     */
    private boolean archived;

    @BindView(R.id.archived_vouchers_empty_txt1)
    TextView emptyArchivedText1;

    @BindView(R.id.archived_vouchers_empty_txt2)
    TextView emptyArchivedText2;

    @BindView(R.id.voucher_list)
    RecyclerView listHolder;

    private VoucherListAdapter adapter;
    /**
     * Starts false, so a purchased list longer than three is first shown trimmed; in Java code
     * only onArchiveClick changes it.
     */
    private boolean showPurchased = false;

    static {
        System.loadLibrary("mfjava");
    }

    private native void a(View v);

    static native boolean access$3700(VoucherListActivity activity);

    static native void access$3800(VoucherListActivity activity);

    /**
     * Every call builds a new adapter and looks up the empty-state views again, so it can be rerun
     * after any change to archived or showPurchased.
     */
    private void refreshList() {

        List vouchers = voucherRepository.getVouchers(archived);

        // Anonymous Computation passed to the adapter; both its methods are native, and compute is
        // the untyped Object-to-Object entry.
        adapter = new VoucherListAdapter(this, vouchers, archived, new Computation() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native Object compute(Object input);

            public native Void a(Voucher input);
        }, voucherRepository, this);

        // All four ids must exist in the layout, since each result is used below without a null
        // check.
        ViewGroup purchasedEmptyList = (ViewGroup) findViewById(R.id.voucher_list_empty_purchased);
        ViewGroup archievedEmptyList = (ViewGroup) findViewById(R.id.voucher_list_empty_archieved);
        ViewGroup emptyListHolder = (ViewGroup) findViewById(R.id.voucher_list_empty_holder);
        ViewGroup listSelectbox = (ViewGroup) findViewById(R.id.voucher_list_select_box_holder);

        purchasedEmptyList.setVisibility(View.GONE);

        // A null list counts as zero records and takes the empty-state branch, although the
        // adapter has already been given null.
        int numberOfRecords = vouchers != null ? vouchers.size() : 0;

        if (numberOfRecords == 0) {

            listHolder.setVisibility(View.GONE);
            listSelectbox.setVisibility(View.GONE);
            emptyListHolder.setVisibility(View.VISIBLE);
            // Only the message for the current mode appears: archived mode shows the archived
            // empty view, purchased mode the purchased one.
            purchasedEmptyList.setVisibility(archived ? View.GONE : View.VISIBLE);
            archievedEmptyList.setVisibility(archived ? View.VISIBLE : View.GONE);

        } else {

            emptyListHolder.setVisibility(View.GONE);
            listSelectbox.setVisibility(View.VISIBLE);
            listHolder.setVisibility(View.VISIBLE);

            // Archived lists are never trimmed; only the purchased case limits the length.
            if (archived) {

                adapter.a(false);
            } else {

                adapter.a(true);

                // Three or fewer purchased vouchers skip trimming entirely, and the adapter then
                // gets a(false) after the earlier a(true).
                if (numberOfRecords > 3) {

                    if (showPurchased) {

                        adapter.b(false);
                    } else {

                        // only the first three vouchers are shown until all are requested
                        while (numberOfRecords > 3) {

                            // Removes from the end, in place, on the list from getVouchers: with 5
                            // vouchers, index 4 and then index 3 are removed, leaving indices 0 to
                            // 2.
                            vouchers.remove(numberOfRecords - 1);

                            numberOfRecords--;
                        }

                        adapter.b(true);
                    }
                } else {

                    adapter.a(false);
                }
            }

            listHolder.setLayoutManager(new LinearLayoutManager(VoucherListActivity.this));
            listHolder.setAdapter(adapter);
        }

        // Runs after both branches, so it happens on every refresh whether or not the list is
        // empty.
        a((View) findViewById(R.id.voucher_list_archieve_vouchers_empty));
    }

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(AppComponent component);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public void onArchiveClick() {

        // XOR with true flips the flag, so false becomes true and true becomes false; refreshList
        // then rebuilds the list with the new setting.
        showPurchased ^= true;

        refreshList();
    }

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    public native void onGotoPurchase(View v);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void u();
}
