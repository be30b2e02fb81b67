/*
 * A ListView scroll listener that keeps the list and the SwipeRefreshLayout it was built with;
 * both scroll callbacks are native and are bound from the mfjava library, which the static block
 * loads when the class first initializes.
 */
package ch.zendevik.android.core.util;

import android.widget.AbsListView;
import android.widget.ListView;

import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;

final class AbsListScrollListener implements AbsListView.OnScrollListener {
    final ListView listView;
    final SwipeRefreshLayout refreshLayout;

    AbsListScrollListener(ListView listView, SwipeRefreshLayout refreshLayout) {
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public native void onScrollStateChanged(AbsListView absListView, int scrollState);

    public native void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    static {
        System.loadLibrary("mfjava");
    }
}
