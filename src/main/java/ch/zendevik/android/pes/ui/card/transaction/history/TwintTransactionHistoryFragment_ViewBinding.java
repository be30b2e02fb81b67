/*
 * ButterKnife binding whose constructor looks up four views in the given root and assigns them to
 * the fragment's package-private fields; unbind is native.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

/**
 * View binding for Twint transaction history
 */
public class TwintTransactionHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the same fragment.
     */
    private TwintTransactionHistoryFragment target;

    static {
        System.loadLibrary("mfjava");
    }

    public TwintTransactionHistoryFragment_ViewBinding(TwintTransactionHistoryFragment target, View source) {
        this.target = target;
        // findRequiredView throws if an id is missing, and findRequiredViewAsType also throws if
        // the type differs; both quote the field text in the message.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twint_transactions_swipe_refresh_layout,
                "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.transaction_list, "field 'recyclerView'", RecyclerView.class);
        target.errorView = Utils.findRequiredView(source, R.id.twint_transaction_error_view, "field 'errorView'");
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTextView'", TextView.class);
    }

    @Override
    public native void unbind();
}
