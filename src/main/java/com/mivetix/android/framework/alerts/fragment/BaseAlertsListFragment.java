/*
 * Shows a list of alerts fetched from the alerts service and lets the user open, refresh and
 * remove them, while subclasses supply the alert type, adapter, title, login redirect and what a
 * tap does. requestAlerts enqueues the fragment itself as the Retrofit callback, and onResponse
 * replaces the contents of the shared alerts list and tells the adapter to redraw. A load starts
 * on every resume, pull to refresh and auto-refresh tick through refresh(), and onPause stops the
 * timer. View references are nulled in onDestroyView, so replies that arrive later skip the UI
 * work.
 */
package com.mivetix.android.framework.alerts.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.alerts.model.AlertType;
import com.mivetix.android.framework.alerts.network.AlertsServices;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.AutoRefreshListener;
import com.mivetix.android.framework.manager.AutoRefreshManager;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.model.alert.Alert;
import com.mivetix.android.framework.network.Services;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class BaseAlertsListFragment extends ListFragment implements View.OnClickListener, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, AutoRefreshListener, Callback<List<Alert>> {

    private static final String STATE_SELECTED_POSITION = "news_list:selected_position";

    /**
     * Subclass adapters are built over this list, so it is final and changed in place (clear,
     * addAll, set), after which notifyDataSetChanged lets the adapter show the new rows.
     */
    protected final List<Alert> alerts = new ArrayList<>();
    private final AutoRefreshManager autoRefreshManager = new AutoRefreshManager(this);
    private final StatusBarManager statusBarManager = new StatusBarManager();
    private TextView empty;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Holds the last tapped or restored row; INVALID_POSITION means nothing is selected and
     * nothing is saved.
     */
    private int selectedPosition = ListView.INVALID_POSITION;

    public BaseAlertsListFragment() {
        // Needed for the fragment's options menu callbacks to be invoked.
        setHasOptionsMenu(true);
    }

    /**
     * Resets the empty-list text and empties the list in place; the caller refreshes the adapter
     * afterwards.
     */
    private void clearAlertsList() {
        if (empty != null) {
            empty.setText(R.string.sq_empty_list);
        }

        alerts.clear();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getAdapter creates the subclass adapter on its first call and returns the same instance
        // afterwards, so later notifyDataSetChanged calls reach the adapter set here.
        setListAdapter(getAdapter());

        getListView().setOnScrollListener(this);
        registerForContextMenu(getListView());

        // Update toolbar title
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        Mivetix.getInstance().displayHomeAsUp(getActivity(), true);
        if (actionBar != null) {
            actionBar.setTitle(getToolbarTitleResourceId());
        }

        statusBarManager.onCreateView(getActivity());
    }

    protected abstract void displayAddAlertFragment();

    protected abstract ArrayAdapter<Alert> getAdapter();

    protected abstract String getAlertName();

    /**
     * Reads the row from the context-menu info and yields null when the info is missing or the
     * position is outside the adapter, e.g. position 5 with 5 items; removeAlert ignores null.
     */
    protected Alert getAlertFromMenuItem(MenuItem item) {
        int position = -1;

        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        if (menuInfo != null) {
            position = menuInfo.position;
        }

        if (position >= 0 && position < getAdapter().getCount()) {
            return getAdapter().getItem(position);
        }

        return null;
    }

    protected abstract AlertType getAlertType();

    protected abstract Runnable getLoginRedirectAction();

    protected abstract int getToolbarTitleResourceId();

    protected abstract void onAlertSelected(Alert alert);

    @Override
    public void onAutoRefresh() {
        // Timer ticks report true, while manual pulls in onRefresh report false, to the manager
        // before the same refresh runs.
        autoRefreshManager.notifyRequestOfAutoRefresh(getActivity(), true);
        refresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_alert) {
            displayAddAlertFragment();
        }
    }

    /**
     * Loads the list and then starts or cancels the auto-refresh timer according to the global
     * setting, so switching the setting off takes effect on the next refresh.
     */
    private void refresh() {
        requestAlerts();
        if (Mivetix.getInstance().useAutoRefresh()) {
            autoRefreshManager.start();
        } else {
            autoRefreshManager.cancel();
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.alert_remove) {
            removeAlert(getAlertFromMenuItem(item));
            return true;
        }

        return super.onContextItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sq_fragment_alerts, container, false);

        // The empty text and refresh layout may be absent from the layout; missing views stay null
        // and the null checks elsewhere skip them.
        if (view != null) {
            //
            // Setup Add alert button behavior
            //
            FloatingActionButton addButton = (FloatingActionButton) view.findViewById(R.id.add_alert);
            if (addButton != null) {
                addButton.setOnClickListener(this);
            }

            // text to display when the list is empty
            empty = (TextView) view.findViewById(R.id.empty_list);

            //
            // Setup pull to refresh on alerts list
            //
            refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
            if (refreshLayout != null) {
                refreshLayout.setColorSchemeResources(R.color.sq_refresh_layout);
                refreshLayout.setOnRefreshListener(this);
            }
        }

        return view;
    }

    @Override
    public void onDestroy() {
        autoRefreshManager.onDestroy();
        alerts.clear();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Once these are null, replies and scroll events that arrive after the view is gone do not
        // touch stale views.
        empty = null;
        refreshLayout = null;

        statusBarManager.onDestroyView();

        super.onDestroyView();
    }

    @Override
    public void onFailure(Call<List<Alert>> call, Throwable t) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // The list keeps its previous contents on a network failure; only the spinner is stopped.
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (!alerts.isEmpty() && position >= 0 && position < alerts.size()) {
            selectedPosition = position;

            Alert alert = alerts.get(selectedPosition);
            if (alert != null) {
                onAlertSelected(alert);
            }
        }
    }

    @Override
    public void onRefresh() {
        autoRefreshManager.notifyRequestOfAutoRefresh(getActivity(), false);
        refresh();
    }

    @Override
    public void onResponse(Call<List<Alert>> call, Response<List<Alert>> response) {
        // The view may be gone when the response arrives; there is nothing to update then.
        if (getView() == null) {
            return;
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        if (!response.isSuccessful()) {
            // A non-successful reply leaves the list as it was; this callback and the subclass's
            // redirect are handed to the helper.
            NetworkRequestHelper.getInstance().handleCommonErrors(getActivity(), response, call, this, getLoginRedirectAction());
            return;
        }

        // This local shadows the field; this.alerts below is the list the adapter reads.
        List<Alert> alerts = response.body();
        statusBarManager.refreshLastUpdateTime();

        // Clearing first means a null body shows an empty list rather than stale rows.
        clearAlertsList();

        if (alerts != null) {
            this.alerts.addAll(alerts);
        }

        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // Pairs with onResume, which restarts the timer through onRefresh, so no auto-refresh runs
        // while paused.
        autoRefreshManager.cancel();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        onRefresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only a real selection is saved, so the restore in onViewCreated runs only when the key
        // is present.
        if (selectedPosition != ListView.INVALID_POSITION) {
            outState.putInt(STATE_SELECTED_POSITION, selectedPosition);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (refreshLayout != null) {
            // Pull to refresh is only enabled when the list is scrolled to the top
            int topRowVerticalPosition = (view == null || view.getChildCount() == 0) ?
                    0 : view.getChildAt(0).getTop();
            // E.g. a first row scrolled up so that its top is -12 gives false, while the first row
            // sitting at top 0 gives true.
            refreshLayout.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Asks for confirmation first; the delete request is sent only when the positive button is
     * tapped, and the alert leaves the adapter only after a successful reply.
     */
    private void removeAlert(final Alert alert) {
        final Context context = getContext();
        if (alert == null || context == null) {
            return;
        }

        final Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    // Passes this anonymous callback rather than the fragment, since the call
                    // being handled is the removal.
                    NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, getLoginRedirectAction());
                    return;
                }

                getAdapter().remove(alert);
            }
        };

        DialogInterface.OnClickListener listener = (dialog, which) ->
                Services.info(AlertsServices.class)
                        .removeAlert(getAlertType(), alert.getAlertId())
                        .enqueue(callback);

        new AlertDialog.Builder(context)
                .setMessage(R.string.sq_remove_alert)
                .setPositiveButton(R.string.sq_remove, listener)
                .setNegativeButton(R.string.sq_cancel, null)
                .show();
    }

    private void requestAlerts() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }

        Services.info(AlertsServices.class)
                .getAlertsList(getAlertType())
                .enqueue(this);
    }

    /**
     * Unchecking clears the previously stored position; a valid position is checked before it is
     * stored.
     */
    private void setSelectedPosition(int position) {
        if (position == ListView.INVALID_POSITION) {
            getListView().setItemChecked(selectedPosition, false);
        } else {
            getListView().setItemChecked(position, true);
        }

        selectedPosition = position;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // handle state restore
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED_POSITION)) {
            // Re-checks the saved row in the new list view; this happens before onResume starts a
            // reload.
            setSelectedPosition(savedInstanceState.getInt(STATE_SELECTED_POSITION));
        }
    }
}
