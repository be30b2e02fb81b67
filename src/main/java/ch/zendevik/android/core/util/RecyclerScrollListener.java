/*
 * RecyclerView counterpart of AbsListScrollListener that holds the RecyclerView and
 * SwipeRefreshLayout it was built with; onScrollStateChanged and onScrolled are native, and the
 * callbacks also receive the scrolling RecyclerView alongside the stored one.
 */
package ch.zendevik.android.core.util;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;

final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    final RecyclerView recyclerView;
    final SwipeRefreshLayout refreshLayout;

    RecyclerScrollListener(RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);

    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);

    static {
        System.loadLibrary("mfjava");
    }
}
