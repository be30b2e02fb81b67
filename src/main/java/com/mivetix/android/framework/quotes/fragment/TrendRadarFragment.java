/*
 * Shows trend radar entries stored in Realm in a RecyclerView and refetches them from a Retrofit
 * service. Each resume or swipe runs onRefresh, which enqueues the request with this fragment as
 * callback. A successful body is saved through QuotesManager. The results, which were handed this
 * fragment as change listener, then call onChange to redraw the list and switch between list and
 * empty text. The realm, manager, results and adapter live from onStart to onStop; view fields
 * live from onCreateView to onDestroyView.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.helper.MenuColorHelper;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.adapter.TrendRadarAdapter;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.quotes.model.TrendRadarEntry;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import retrofit2.Callback;
import retrofit2.Response;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

/**
 * Displays the trend radar entries in a refreshable list.
 */
public class TrendRadarFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, Callback<List<TrendRadarEntry>>,
        RealmChangeListener<RealmResults<TrendRadarEntry>> {

    private TrendRadarAdapter adapter;
    private TextView empty;
    private RecyclerView list;
    private SwipeRefreshLayout refreshLayout;
    private QuotesManager quotesManager;
    private Realm realm;
    /**
     * Outlives the views: it is hooked up in onActivityCreated and released in onDestroyView.
     */
    private final StatusBarManager statusBarManager = new StatusBarManager();
    /**
     * Live query results backing the adapter; listeners are removed in onStop before the realm
     * closes.
     */
    private RealmResults<TrendRadarEntry> trendRadarEntries;

    public TrendRadarFragment() {
        setHasOptionsMenu(true);
    }

    /**
     * Returns false when no context is attached, so the menu click counts as unhandled.
     */
    private boolean displayInfo() {
        final Context context = getContext();
        if (context == null) {
            return false;
        }

        new AlertDialog.Builder(context)
                .setTitle(R.string.sq_trend_radar)
                .setMessage(R.string.sq_trend_radar_info)
                .setPositiveButton(R.string.sq_ok, null).show();
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires an AppCompatActivity host.
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        Mivetix.getInstance().displayHomeAsUp(getActivity(), false);

        if (actionBar != null) {
            actionBar.setTitle(R.string.sq_trend_radar);
        }

        statusBarManager.onCreateView(getActivity());
    }

    @Override
    public void onChange(RealmResults<TrendRadarEntry> element) {
        statusBarManager.refreshLastUpdateTime();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (element.isEmpty()) {
            if (empty != null) {
                empty.setText(R.string.sq_no_quotes);
                empty.setVisibility(View.VISIBLE);
            }

            if (list != null) {
                list.setVisibility(View.GONE);
            }
        } else {
            if (empty != null) {
                empty.setVisibility(View.GONE);
            }

            if (list != null) {
                list.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.sq_trend_radar, menu);
        MenuColorHelper.colorMenu(getActivity(), menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container != null) {
            // Drops children still running an exit animation, so they do not linger under the new
            // view.
            container.clearDisappearingChildren();
        }

        final View view = inflater.inflate(R.layout.sq_fragment_trend_radar, container, false);

        if (view != null) {
            empty = (TextView) view.findViewById(android.R.id.empty);
            list = (RecyclerView) view.findViewById(android.R.id.list);

            refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);

            if (list != null) {
                list.addItemDecoration(new DividerItemDecoration(list.getContext(), LinearLayoutManager.VERTICAL));
                list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            }

            if (refreshLayout != null) {
                refreshLayout.setColorSchemeResources(R.color.sq_refresh_layout);
                refreshLayout.setOnRefreshListener(this);
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the view fields keeps the destroyed hierarchy from being held; callbacks
        // null-check them.
        empty = null;
        list = null;
        refreshLayout = null;

        statusBarManager.onDestroyView();

        super.onDestroyView();
    }

    @Override
    public void onFailure(retrofit2.Call<List<TrendRadarEntry>> call, Throwable throwable) {

        if (refreshLayout != null) {
            // The spinner stops on failure as well as on response.
            refreshLayout.setRefreshing(false);
        }

        NetworkRequestHelper.getInstance().handleFailure(getContext(), throwable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_info) {
            // Passes on displayInfo's result, which is false when there is no context.
            return displayInfo();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }

        // The reply arrives in onResponse or onFailure on this fragment.
        Services.info(QuotesServices.class).getTrendRadar().enqueue(this);
    }

    @Override
    public void onResponse(retrofit2.Call<List<TrendRadarEntry>> call, Response<List<TrendRadarEntry>> response) {

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        if (!response.isSuccessful()) {
            // Non-success responses go to the shared handler along with the call, this callback
            // and a display method reference, and nothing is saved.
            NetworkRequestHelper.getInstance().handleCommonErrors(
                    getContext(), response, call, this, Mivetix.getInstance()::displayTrendRadar);
            return;
        }

        // The list is not updated directly here. Saving into Realm triggers onChange, which
        // updates it. A reply that arrives after onStop closed the realm is not saved.
        if (realm.isClosed()) {
            return;
        }
        quotesManager.saveTrendRadar(response.body());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches fresh data each time the fragment comes back to the foreground.
        onRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new realm is opened on each start and must be closed in onStop to balance
        // getDefaultInstance.
        realm = Realm.getDefaultInstance();
        quotesManager = new QuotesManager(realm);
        trendRadarEntries = quotesManager.getTrendRadar(this);

        // The adapter is only built when the list view exists; onCreateView runs before onStart,
        // so it is normally set.
        if (list != null) {
            adapter = new TrendRadarAdapter(trendRadarEntries);
            list.setAdapter(adapter);
        }
    }

    @Override
    public void onStop() {
        // Results become invalid once their realm closes, so listeners are removed first and only
        // while still valid.
        if (trendRadarEntries != null && trendRadarEntries.isValid()) {
            trendRadarEntries.removeAllChangeListeners();
        }
        realm.close();
        super.onStop();
    }
}
