package ch.zendevik.android.pes.ui.card.transaction.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.pes.ui.card.transaction.view.TransactionViewModel;

/**
 * Adapter type of the card transaction list, with its row holders and the listener the fragment
 * gives it.
 */
public class TransactionListAdapter {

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
