/*
 * Butter Knife binding whose constructor finds the swipe refresh layout and the detail scroll view
 * in the source view and stores them in the target activity's swipeLayout and scrollView fields;
 * unbind is native.
 */
package ch.zendevik.android.ui.benefit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;
import ch.zendevik.android.ui.common.ObservableLockableScrollView;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;

public class BenefitOfferDetailActivity_ViewBinding implements Unbinder {
    private BenefitOfferDetailActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public BenefitOfferDetailActivity_ViewBinding(BenefitOfferDetailActivity target, View source) {
        this.target = target;

        // Butter Knife throws here if an id is missing or its view has another class.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.benefit_detail_scroll_view, "field 'scrollView'", ObservableLockableScrollView.class);
    }

    @Override
    public native void unbind();
}
