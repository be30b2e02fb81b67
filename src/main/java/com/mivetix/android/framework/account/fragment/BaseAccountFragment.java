/*
 * Base for account screens that load AccountData from the network. Requests are triggered by
 * onResume, by pull-to-refresh, by the AutoRefreshManager timer and by the fragment becoming
 * visible, and each goes through the subclass's sendRequest. The Retrofit callback passes a
 * successful body to the abstract onResponse(AccountData) and hands errors to
 * NetworkRequestHelper, along with the subclass's login redirect action. Swipe refresh is enabled
 * only while the list or scroll view is at its top. Subclasses must pass their layout to
 * configureRefreshLayout and call super.sendRequest so the spinner starts.
 */
package com.mivetix.android.framework.account.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.account.model.AccountData;
import com.mivetix.android.framework.helper.MenuColorHelper;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.AutoRefreshListener;
import com.mivetix.android.framework.manager.AutoRefreshManager;
import com.mivetix.android.framework.manager.StatusBarManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseAccountFragment extends Fragment implements ViewTreeObserver.OnScrollChangedListener, AbsListView.OnScrollListener, AutoRefreshListener, Callback<AccountData> {

    /**
     * Built with this fragment as its listener, so timer ticks arrive in onAutoRefresh.
     */
    private final AutoRefreshManager autoRefreshManager = new AutoRefreshManager(this);
    protected SwipeRefreshLayout refreshLayout;
    protected ScrollView scrollView;
    private final StatusBarManager statusBarManager = new StatusBarManager();

    /**
     * Turns on the options menu so onCreateOptionsMenu runs for every subclass.
     */
    public BaseAccountFragment() {
        setHasOptionsMenu(true);
    }

    /**
     * Runs the timer only when auto refresh is enabled and the fragment is visible, then always
     * sends a request.
     */
    private void refresh(boolean appeared) {
        Mivetix mivetix = Mivetix.getInstance();
        if (mivetix.useAutoRefresh() && getUserVisibleHint()) {
            autoRefreshManager.start();
        } else {
            autoRefreshManager.cancel();
        }
        sendRequest(appeared);
    }

    private void updateRefreshLayoutState() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Ignores any view that is not a SwipeRefreshLayout, including null, leaving refreshLayout
     * null and every refresh step a no-op.
     */
    protected void configureRefreshLayout(View view) {
        if ((view instanceof SwipeRefreshLayout) == false) {
            return;
        }
        refreshLayout = (SwipeRefreshLayout) view;
        refreshLayout.setColorSchemeResources(R.color.sq_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Redirect action used when the request requires a login.
     */
    protected abstract Runnable getLoginRedirectAction();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        statusBarManager.onCreateView(getActivity());
    }

    @Override
    public void onAutoRefresh() {
        // true marks a timer-driven refresh; onRefresh passes false for a user-driven one.
        autoRefreshManager.notifyRequestOfAutoRefresh(getActivity(), true);
        refresh(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Subclasses call this after inflating their menu so their items are colored too.
        MenuColorHelper.colorMenu(getActivity(), menu);
    }

    @Override
    public void onDestroy() {
        autoRefreshManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        refreshLayout = null;
        scrollView = null;
        statusBarManager.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onFailure(Call<AccountData> call, Throwable t) {
        // When the fragment is not visible, failures show no error and only stop the spinner.
        if (getUserVisibleHint() == false) {
            updateRefreshLayoutState();
            return;
        }
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
        updateRefreshLayoutState();
    }

    @Override
    public void onPause() {
        super.onPause();
        autoRefreshManager.cancel();
    }

    /**
     * When the user scrolls down the list and releases the
     * refresh layout, request data again. Used in
     * conjunction with {@link #onScroll(AbsListView, int, int, int)}.
     */
    @Override
    public void onRefresh() {
        autoRefreshManager.notifyRequestOfAutoRefresh(getActivity(), false);
        refresh(false);
    }

    /**
     * Called once a response has been correctly received.
     * Subclasses can update the UI with the data.
     */
    protected abstract void onResponse(AccountData data);

    /**
     * Passes successful data on, or hands errors to the common error handling.
     */
    @Override
    public void onResponse(Call<AccountData> call, Response<AccountData> response) {
        // The spinner stops first in every case. A successful response that arrives after the
        // fragment has been detached is dropped without an error.
        updateRefreshLayoutState();
        if (response.isSuccessful() && isAdded()) {
            statusBarManager.refreshLastUpdateTime();
            onResponse(response.body());
        } else if (response.isSuccessful() == false) {
            NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, getLoginRedirectAction());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume sends a fresh request through the same path as pull-to-refresh.
        onRefresh();
    }

    /**
     * Keeps track of the beginning of the list. Used
     * to enable the refresh layout when values are updated.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (refreshLayout == null) {
            return;
        }
        // top is the offset of the first visible child, or 0 when there are none. Example:
        // firstVisibleItem 0 with top -20 means the list is partly scrolled, so refresh stays
        // disabled.
        int top = (view == null || view.getChildCount() == 0) ? 0 : view.getChildAt(0).getTop();
        refreshLayout.setEnabled(firstVisibleItem == 0 && top >= 0);
    }

    /**
     * Keeps track of the beginning of the {@link #scrollView}. Used
     * to enable the refresh, when the user scrolled down.
     */
    @Override
    public void onScrollChanged() {
        if ((refreshLayout == null) || (scrollView == null)) {
            return;
        }
        // scrollView is only set by subclasses; without it this does nothing.
        refreshLayout.setEnabled(scrollView.getScrollY() == 0);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    /**
     * Subclasses override this to send their query and must call super so the spinner shows.
     */
    protected void sendRequest(boolean appeared) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible with auto refresh on starts the timer and requests at once with
        // appeared false; in every other case the timer is cancelled.
        if (Mivetix.getInstance().useAutoRefresh() && isVisibleToUser) {
            autoRefreshManager.start();
            sendRequest(false);
        } else {
            autoRefreshManager.cancel();
        }
    }
}
