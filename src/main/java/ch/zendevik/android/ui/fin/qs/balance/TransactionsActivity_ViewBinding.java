/*
 * ButterKnife binding that, when constructed, finds the swipe_refresh view in source and assigns
 * it to the target's swipeLayout. unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.balance;

import android.view.View;

import butterknife.Unbinder;

import ch.zendevik.android.R;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;

public class TransactionsActivity_ViewBinding implements Unbinder {
    static { System.loadLibrary("mfjava"); }

    private TransactionsActivity target;

    public TransactionsActivity_ViewBinding(TransactionsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, quoting 'field swipeLayout', when
        // the id is absent or the view found is not a SwipeRefreshLayout.
        target.swipeLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public native void unbind();
}
