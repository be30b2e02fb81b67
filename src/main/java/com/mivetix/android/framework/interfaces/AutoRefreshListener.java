/*
 * Swipe-to-refresh listener that also receives timer-driven refresh callbacks through
 * onAutoRefresh.
 */
package com.mivetix.android.framework.interfaces;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface AutoRefreshListener extends SwipeRefreshLayout.OnRefreshListener
{
   void onAutoRefresh();
}
