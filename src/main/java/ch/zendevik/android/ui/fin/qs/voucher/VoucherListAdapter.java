/*
 * RecyclerView adapter over a list of Voucher items. Its item callbacks (view type, holder
 * creation, binding and count) run natively in the library loaded at class initialization. The
 * Java side holds the state those callbacks share: the voucher list, the showArchived,
 * archiveExpanded and archiveButtonVisible flags, and the Computation, VoucherArchive and
 * ArchiveListener given to the constructor. Two static holder classes cache each inflated row's
 * views once. The numbered click listener classes in this package capture the adapter, and for row
 * clicks also the holder and Voucher, so each handler is bound to one item.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.service.payment.model.bill.Voucher;
import ch.zendevik.android.service.vouchers.VoucherArchive;

import java.util.List;

public class VoucherListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "t";
    /**
     * Holds the constructor's loader argument under a different name. access$3700 returns a value
     * of this same Computation type for a given adapter.
     */
    private com.albedor.android.girders.core.concurrent.listenable.Computation executor;
    private Context context;
    /**
     * The caller's list object itself, not a copy, so the caller and this adapter share one list.
     */
    private List<Voucher> vouchers;
    private boolean showArchived;
    /**
     * Always starts true, because the constructor sets it first whatever the arguments are.
     */
    private boolean archiveExpanded;
    private ArchiveListener listener;
    private VoucherArchive service;
    /**
     * True through its initializer; the constructor never touches it, so every new adapter begins
     * with it set.
     */
    private boolean archiveButtonVisible = true;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Only stores its arguments, without null checks; no views are created and nothing is loaded
     * here. The context and list must therefore stay usable for as long as the adapter is
     * attached.
     */
    public VoucherListAdapter(Context context, List<Voucher> vouchers, boolean showArchived,
            com.albedor.android.girders.core.concurrent.listenable.Computation loader, VoucherArchive archive, ArchiveListener listener) {
        archiveExpanded = true;
        this.context = context;
        this.vouchers = vouchers;
        this.showArchived = showArchived;
        executor = loader;
        service = archive;
        this.listener = listener;
    }

    /**
     * Static, natively implemented accessors that take an adapter, except access$3800, which takes
     * nothing and returns a String. Their return types mirror the Computation, Context and
     * ArchiveListener fields. access$3900 takes the same holder, Voucher and boolean as the
     * private overload below.
     */
    static native com.albedor.android.girders.core.concurrent.listenable.Computation access$3700(VoucherListAdapter adapter);
    static native String access$3800();
    static native void access$3900(VoucherListAdapter adapter, VoucherViewHolder holder, Voucher voucher, boolean expanded);
    static native Context access$4000(VoucherListAdapter adapter);
    static native ArchiveListener access$4100(VoucherListAdapter adapter);

    /**
     * RecyclerView passes each value returned here back into onCreateViewHolder as viewType, so
     * the two native methods must agree on one set of type codes.
     */
    @Override
    public native int getItemViewType(int position);
    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int index);
    /**
     * RecyclerView asks for positions from 0 to one less than this count in getItemViewType and
     * onBindViewHolder, so the count must match what binding can serve.
     */
    @Override
    public native int getItemCount();
    public native void a(boolean show);
    public native void b(boolean expanded);
    private native void a(View view, TextView countText);
    private native void a(VoucherViewHolder holder, Voucher voucher, boolean expanded);
    private native void a(MoreVouchersViewHolder holder);

    /**
     * Holder for one voucher row that looks up its eleven views once when created, so binding can
     * read these fields instead of searching the view tree each time.
     */
    static class VoucherViewHolder extends RecyclerView.ViewHolder {

        private TextView date;
        private TextView amount;
        private TextView issuer;
        private TextView referenceCode;
        private TextView recipient;
        private TextView activeStatus;
        private Button archiveButton;
        private View provider;
        private View threeDotsButton;
        private View openArea;
        private View arrow;

        static {
            System.loadLibrary("mfjava");
        }

        /**
         * findViewById returns null when the inflated layout lacks an id, which leaves that field
         * null. Each cast throws ClassCastException at construction if the view under the id is of
         * another class. provider, threeDotsButton, openArea and arrow are plain View, so any
         * widget type is accepted for them.
         */
        VoucherViewHolder(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.list_item_date);
            amount = (TextView) itemView.findViewById(R.id.list_item_amount);
            issuer = (TextView) itemView.findViewById(R.id.list_item_issuer);
            referenceCode = (TextView) itemView.findViewById(R.id.list_item_reference_code);
            recipient = (TextView) itemView.findViewById(R.id.list_item_recipient);
            activeStatus = (TextView) itemView.findViewById(R.id.list_item_active);
            archiveButton = (Button) itemView.findViewById(R.id.voucher_list_archieve_btn);
            provider = itemView.findViewById(R.id.list_item_provider);
            threeDotsButton = itemView.findViewById(R.id.three_dots_btn);
            openArea = itemView.findViewById(R.id.list_item_open_area);
            arrow = itemView.findViewById(R.id.list_item_arrow);
        }

        /**
         * Static native accessors taking a holder. Their return types, six TextView, one Button
         * and then four View, follow the order of the fields above.
         */
        static native TextView access$3700(VoucherViewHolder holder);

        static native TextView access$3800(VoucherViewHolder holder);

        static native TextView access$3900(VoucherViewHolder holder);

        static native TextView access$4000(VoucherViewHolder holder);

        static native TextView access$4100(VoucherViewHolder holder);

        static native TextView access$4200(VoucherViewHolder holder);

        static native Button access$4300(VoucherViewHolder holder);

        static native View access$4400(VoucherViewHolder holder);

        static native View access$4500(VoucherViewHolder holder);

        static native View access$4600(VoucherViewHolder holder);

        static native View access$4700(VoucherViewHolder holder);
    }

    /**
     * Second holder type, caching five views found by id: two ViewGroups, an ImageView and two
     * TextViews. The private adapter overload that takes a MoreVouchersViewHolder works on this
     * type.
     */
    static class MoreVouchersViewHolder extends RecyclerView.ViewHolder {

        private ViewGroup moreButton;
        private ImageView moreArrow;
        private TextView moreText;
        private ViewGroup archiveContainer;
        private TextView archivedCount;

        static {
            System.loadLibrary("mfjava");
        }

        /**
         * Same lookup rule as the voucher row: a missing id leaves a null field, and a wrong
         * widget type fails the cast when the holder is built.
         */
        MoreVouchersViewHolder(View itemView) {
            super(itemView);
            moreButton = (ViewGroup) itemView.findViewById(R.id.vouchers_more_button);
            moreArrow = (ImageView) itemView.findViewById(R.id.vouchers_more_arrow);
            moreText = (TextView) itemView.findViewById(R.id.vouchers_more_text);
            archiveContainer = (ViewGroup) itemView.findViewById(R.id.voucher_list_archieve_vouchers);
            archivedCount = (TextView) itemView.findViewById(R.id.archived__vouchers_textview_number);
        }

        /**
         * Static native accessors whose return types, ViewGroup, ImageView, TextView, ViewGroup,
         * TextView, follow the field order above.
         */
        static native ViewGroup access$3700(MoreVouchersViewHolder holder);

        static native ImageView access$3800(MoreVouchersViewHolder holder);

        static native TextView access$3900(MoreVouchersViewHolder holder);

        static native ViewGroup access$4000(MoreVouchersViewHolder holder);

        static native TextView access$4100(MoreVouchersViewHolder holder);
    }

    /**
     * Single-method callback passed into the constructor; access$4100 returns it for a given
     * adapter. onArchiveClick takes no arguments, so the listener learns nothing about which item
     * or view fired it.
     */
    public interface ArchiveListener {
        void onArchiveClick();
    }
}
