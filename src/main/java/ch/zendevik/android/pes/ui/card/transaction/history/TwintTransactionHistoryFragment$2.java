/*
 * Receives the outcome of the TWINT history future for one fragment. On success the list goes to
 * showTransactions, which hides the loading state, makes the list visible and hands the
 * transactions to the fragment's adapter. Failures go to the native onFailure.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import ch.zendevik.android.pes.ui.card.transaction.view.TwintTransactionViewModel;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Callback of the TWINT transaction history request,
 * passing the loaded transactions to the adapter
 */
class TwintTransactionHistoryFragment$2 implements FutureCallback {
    final TwintTransactionHistoryFragment val$a;

    static {
        System.loadLibrary("mfjava");
    }

    TwintTransactionHistoryFragment$2(TwintTransactionHistoryFragment fragment) {
        this.val$a = fragment;
    }

    public void showTransactions(@Nullable List<TwintTransactionViewModel> transactions) {
        this.val$a.hideLoading();
        // 0 is View.VISIBLE, so the list is shown before the data reaches the adapter.
        this.val$a.recyclerView.setVisibility(0);
        TwintTransactionHistoryFragment.access$3900(this.val$a).setTransactions(transactions);
    }

    @Override
    public native void onFailure(Throwable tr);

    @Override
    public void onSuccess(@Nullable Object result) {
        // A result that is not a List throws ClassCastException here, while null passes through
        // unchanged.
        this.showTransactions((List) result);
    }
}
