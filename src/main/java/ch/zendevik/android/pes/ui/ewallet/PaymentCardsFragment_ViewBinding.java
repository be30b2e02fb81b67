/*
 * The ButterKnife binder for PaymentCardsFragment. Its constructor looks up the swipe-refresh
 * layout and the cards RecyclerView in the given root view and writes them into the fragment's
 * package-visible fields. Unbinding is native.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class PaymentCardsFragment_ViewBinding implements Unbinder {
    private PaymentCardsFragment target;

    static {
        System.loadLibrary("mfjava");
    }

    public PaymentCardsFragment_ViewBinding(PaymentCardsFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout that lacks either view fails here.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.payment_home_screen_swipe_refresh_layout,
                "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ewallet_cards_recycler_view,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public native void unbind();
}
