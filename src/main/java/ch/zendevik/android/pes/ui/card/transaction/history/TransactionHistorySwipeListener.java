/*
 * Pull-to-refresh listener for TransactionHistoryFragment; the swipe layout calls onRefresh, whose
 * native body receives the fragment held here.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull refresh listener
 */
public final class TransactionHistorySwipeListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Fixed at construction, so one listener serves one fragment.
     */
    private final TransactionHistoryFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    public TransactionHistorySwipeListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onRefresh();
}
