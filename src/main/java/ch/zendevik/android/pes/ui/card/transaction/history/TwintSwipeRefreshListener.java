/*
 * Pull-to-refresh listener for TwintTransactionHistoryFragment; the swipe layout calls onRefresh,
 * whose native body works on the fragment captured at construction.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class TwintSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final TwintTransactionHistoryFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    public TwintSwipeRefreshListener(TwintTransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onRefresh();
}
