package ch.zendevik.android.pes.ui.card.transaction.history;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.pes.ui.card.transaction.view.TwintTransactionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * TWINT transaction list: a row per transaction with its description and amount.
 */
public class TwintTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<TwintTransactionViewModel> transactions = new ArrayList<>();

    /**
     * Replaces the rows by the given transactions; null shows none.
     */
    public void setTransactions(List<TwintTransactionViewModel> newTransactions) {
        transactions.clear();
        if (newTransactions != null) {
            transactions.addAll(newTransactions);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TwintTransactionViewModel transaction = transactions.get(position);
        ((TextView) holder.itemView).setText(transaction.d() + " " + transaction.b());
    }

    /**
     * Handles a click on a row of the list.
     */
    public interface ClickHandler {
    }

    /**
     * Asked to reload the list.
     */
    public interface RefreshListener {

        void onRefresh();
    }
}
