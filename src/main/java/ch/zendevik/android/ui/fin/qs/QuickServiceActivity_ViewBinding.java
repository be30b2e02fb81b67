/*
 * ButterKnife binding for QuickServiceActivity: the constructor looks up five views under the
 * given source view by resource id and writes them straight into the activity's package-private
 * fields, and unbind() is the Unbinder hook for the reverse step.
 */
package ch.zendevik.android.ui.fin.qs;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import ch.zendevik.android.R;
import ch.zendevik.android.ui.common.ObservableLockableScrollView;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;

public class QuickServiceActivity_ViewBinding implements Unbinder {
  private QuickServiceActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  public QuickServiceActivity_ViewBinding(QuickServiceActivity target, View source) {
    // The target is kept for unbind(); the views are assigned in the order below, so if one lookup
    // throws, the fields after it stay unassigned.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // not found under source or the view found is not of the requested class.
    target.swipeLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.scrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.quick_service_scroll_view, "field 'scrollView'", ObservableLockableScrollView.class);
    target.recyclerGridView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qs_grid_layout, "field 'recyclerGridView'", RecyclerView.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.accounts_view_pager, "field 'viewPager'", ViewPager.class);
    target.accountHolder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.account_page_holder, "field 'accountHolder'", ViewGroup.class);
  }

  @Override
  public native void unbind();
}
