/*
 * SwipeRefreshLayout refresh listener holding one PaymentCardsFragment; a pull-to-refresh gesture
 * calls onRefresh, whose body is native code from mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PaymentCardsFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final PaymentCardsFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    public PaymentCardsFragmentRefreshListener(PaymentCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onRefresh();
}
