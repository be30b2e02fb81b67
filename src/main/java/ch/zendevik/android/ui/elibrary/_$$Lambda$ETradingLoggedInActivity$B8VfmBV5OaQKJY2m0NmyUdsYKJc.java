/*
 * Adapts an ETradingLoggedInActivity into a menu-item click listener. The constructor keeps the
 * activity, and onMenuItemClick is native. Android reads its boolean result as whether the click
 * was consumed.
 */
package ch.zendevik.android.ui.elibrary;

import android.view.MenuItem;

public final class _$$Lambda$ETradingLoggedInActivity$B8VfmBV5OaQKJY2m0NmyUdsYKJc implements MenuItem.OnMenuItemClickListener {
    private final /* synthetic */ ETradingLoggedInActivity f$0;

    static {
        System.loadLibrary("mfjava");
    }

    public /* synthetic */ _$$Lambda$ETradingLoggedInActivity$B8VfmBV5OaQKJY2m0NmyUdsYKJc(ETradingLoggedInActivity eTradingLoggedInActivity) {
        this.f$0 = eTradingLoggedInActivity;
    }

    @Override
    public final native boolean onMenuItemClick(MenuItem menuItem);
}
