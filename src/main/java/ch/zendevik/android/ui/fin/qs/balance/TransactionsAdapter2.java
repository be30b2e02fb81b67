/*
 * RecyclerView adapter over a list of Charge items, owning a yyyy-MM-dd date formatter. The
 * adapter callbacks are native. Rows are held in TransactionViewHolder, which looks up its date,
 * amount and message TextViews once, when the holder is created.
 */
package ch.zendevik.android.ui.fin.qs.balance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.service.payment.model.bill.Charge;

import java.text.SimpleDateFormat;
import java.util.List;

public class TransactionsAdapter2 extends RecyclerView.Adapter {
    static { System.loadLibrary("mfjava"); }

    /**
     * The caller's list is stored by reference, not copied, so later changes the caller makes to
     * it are visible through this field.
     */
    private List<Charge> transactions;
    private SimpleDateFormat dateFormat;

    public TransactionsAdapter2(List<Charge> transactions) {
        // SimpleDateFormat is not thread-safe. This one uses the default locale and formats a
        // four-digit year, a two-digit month and a two-digit day joined by hyphens.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.transactions = transactions;
    }

    public native TransactionViewHolder a(ViewGroup parent, int viewType);

    /**
     * The class extends the raw Adapter type, so these overrides take and return the base
     * ViewHolder. The typed TransactionViewHolder appears only in the separate a overloads.
     */
    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public native void a(TransactionViewHolder holder, int position);

    @Override
    public native int getItemCount();

    /**
     * Static nested class, so it keeps no reference to an adapter instance.
     */
    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        static { System.loadLibrary("mfjava"); }

        private TextView dateView;
        private TextView amountView;
        private TextView messageView;

        TransactionViewHolder(View itemView) {
            super(itemView);
            // A missing id leaves the field null. The cast here and the generic findViewById on
            // the next lines both yield TextView.
            dateView = (TextView) itemView.findViewById(R.id.list_item_date);
            messageView = itemView.findViewById(R.id.list_item_message);
            amountView = itemView.findViewById(R.id.list_item_amount);
        }

        static native TextView access$3700(TransactionViewHolder holder);

        static native TextView access$3800(TransactionViewHolder holder);

        static native TextView access$3900(TransactionViewHolder holder);
    }
}
