/*
 * ArrayAdapter over BillPair items that keeps a click listener, a long-click listener and a
 * Computation from its constructor for use when building rows. getView and the static overloads
 * are native, so row creation and binding run in the library loaded by the static block. The
 * adapter itself adds no other state, and the three fields are assigned only in the constructor.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ch.zendevik.android.R;
import ch.zendevik.android.qrbill.BillPair;

import java.util.List;

public class AccountListAdapter extends ArrayAdapter<BillPair> {
    private static final String TAG = "c";

    private View.OnClickListener clickListener;

    private View.OnLongClickListener longClickListener;

    private com.albedor.android.girders.core.concurrent.listenable.Computation<BillPair, Void> computation;

    static {
        // The class initializer runs this once, on first use of the class, so the library is
        // loaded before any native method here can be called.
        System.loadLibrary("mfjava");
    }

    AccountListAdapter(final Context context, final List<BillPair> items, final View.OnClickListener clickListener,
            final View.OnLongClickListener longClickListener,
            final com.albedor.android.girders.core.concurrent.listenable.Computation<BillPair, Void> computation) {
        // Hands the row layout resource and the item list to ArrayAdapter, which then answers
        // getCount and getItem from that list.
        super(context, R.layout.list_item_description_title, items);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.computation = computation;
    }

    static native String access$3700();

    public static native void a(final View view, final BillPair billPair,
            final View.OnClickListener clickListener, final View.OnLongClickListener longClickListener,
            final com.albedor.android.girders.core.concurrent.listenable.Computation computation);

    static native void a(final ViewGroup view, final BillPair item);

    @Override
    public native View getView(final int position, final View convertView, final ViewGroup container);
}
