package ch.zendevik.android.pes.ui.card.transaction.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.pes.ui.card.transaction.view.TransactionInfoViewModel;
import ch.zendevik.android.pes.ui.card.transaction.view.TransactionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Card transaction list: the action row first, then a row per transaction with its description and
 * amount. The fragment gives it the listener its rows report to.
 */
public class TransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ACTION = 0;

    private static final int TYPE_TRANSACTION = 1;

    private final TransactionListListener listener;

    private final List<TransactionViewModel> transactions = new ArrayList<>();

    public TransactionListAdapter(TransactionListListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the debit card transactions, then the credit card ones, of the given info.
     */
    public void setTransactionInfo(TransactionInfoViewModel transactionInfo) {
        transactions.clear();
        if (transactionInfo.b() != null) {
            transactions.addAll(transactionInfo.b());
        }
        if (transactionInfo.c() != null) {
            transactions.addAll(transactionInfo.c());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_ACTION : TYPE_TRANSACTION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        return viewType == TYPE_ACTION ? new ActionHolder(row) : new TransactionHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActionHolder) {
            holder.itemView.setOnClickListener(new ActionHolderClickListener((ActionHolder) holder));
            return;
        }
        TransactionViewModel transaction = transactions.get(position - 1);
        ((TextView) holder.itemView).setText(transaction.d() + " " + transaction.b());
        holder.itemView.setOnClickListener(new TransactionClickListener((TransactionHolder) holder, transaction));
    }

    /**
     * Receives the list's actions: a() for the action row, a(TransactionViewModel) for a
     * transaction row.
     */
    public interface TransactionListListener {

        void a();

        void a(TransactionViewModel tvm);
    }

    /**
     * Holder of the action row.
     */
    public static class ActionHolder extends RecyclerView.ViewHolder {

        public ActionHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder of one transaction row.
     */
    public static class TransactionHolder extends RecyclerView.ViewHolder {

        public TransactionHolder(View itemView) {
            super(itemView);
        }
    }
}
