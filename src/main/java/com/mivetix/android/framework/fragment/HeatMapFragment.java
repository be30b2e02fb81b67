/*
 * Abstract fragment that shows quotes on a HeatMapView in landscape, with the action bar and
 * status bar hidden, and opens a dialog when an entry is tapped. Quote keys come from the
 * arguments under HEAT_MAP_ENTRIES_KEY. onStart opens a Realm and starts an async query whose
 * change listener rebuilds the heat map entries; onStop detaches the listener and closes the
 * Realm. Each resume calls onRefresh, which starts or cancels auto refresh and then calls the
 * subclass's sendRequest. Subclasses supply the popup layout, its binding and the request.
 */
package com.mivetix.android.framework.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.interfaces.AutoRefreshListener;
import com.mivetix.android.framework.manager.AutoRefreshManager;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.quote.QuoteHeatMapEntry;
import com.mivetix.android.framework.view.HeatMapView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public abstract class HeatMapFragment extends Fragment implements AutoRefreshListener, HeatMapView.OnHeatMapEntryClickListener {

    public static final String HEAT_MAP_ENTRIES_KEY = "bundle:entries_list";

    /**
     * Never assigned in this class, yet onResume, onPause and onDestroy dereference it, so a
     * subclass must set it before the fragment resumes.
     */
    protected AutoRefreshManager autoRefreshManager;
    private HeatMapView heatMap;
    private RealmResults<Quote> quotes;
    private Realm realm;
    /**
     * Runs on each delivery of the async query and builds a complete new entry list, so the view
     * gets a full replacement rather than a change set.
     */
    private final RealmChangeListener<RealmResults<Quote>> quotesListener = new RealmChangeListener<RealmResults<Quote>>() {
        @Override
        public void onChange(RealmResults<Quote> results) {
            // Results become invalid once the Realm is closed, and heatMap is null until
            // onCreateView has found the view.
            if (!results.isValid() || heatMap == null) {
                return;
            }

            final List<HeatMapView.HeatMapEntry> quotes = new ArrayList<>();
            for (Quote quote : results) {
                quotes.add(new QuoteHeatMapEntry(quote));
            }

            heatMap.setEntries(quotes);
        }
    };

    /**
     * Holds the most recently opened popup so onDestroyView can dismiss it and it does not outlive
     * the view.
     */
    @Nullable
    private AlertDialog dialog;
    private final StatusBarManager statusBarManager = new StatusBarManager();

    protected abstract void bindEntryToPopup(HeatMapView.HeatMapEntry entry, View rootView);

    protected abstract int getPopupLayoutId();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        statusBarManager.onCreateView(getActivity());
    }

    @Override
    public void onAutoRefresh() {
        // True marks this as an automatic refresh, and the same flag is passed through refresh to
        // sendRequest.
        autoRefreshManager.notifyRequestOfAutoRefresh(getActivity(), true);
        refresh(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.sq_fragment_heat_map, container, false);

        if (rootView != null) {
            heatMap = (HeatMapView) rootView.findViewById(R.id.heat_map);
            if (heatMap != null) {
                heatMap.setOnEntryClickListener(HeatMapFragment.this);
            }
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        autoRefreshManager.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        statusBarManager.onDestroyView();

        super.onDestroyView();
    }

    @Override
    public void onHeatMapClickListener(HeatMapView.HeatMapEntry entry) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // The popup is inflated with a null parent because the dialog that will hold it does not
        // exist yet; the lint warning is suppressed for that reason.
        @SuppressLint("InflateParams")
        final View popupView = LayoutInflater.from(context).inflate(getPopupLayoutId(), null);
        final View rootView = popupView;

        if (rootView != null) {
            bindEntryToPopup(entry, rootView);
        }

        dialog = new AlertDialog.Builder(context)
                .setView(rootView)
                .setPositiveButton(R.string.sq_ok, null)
                .show();
    }

    @Override
    public void onPause() {
        FragmentActivity activity = getActivity();
        // The cast requires the host to be an AppCompatActivity. onPause undoes onResume: it shows
        // the action bar, frees the orientation, cancels auto refresh and shows the status bar.
        final ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        autoRefreshManager.cancel();
        statusBarManager.show();
        super.onPause();
    }

    @Override
    public void onRefresh() {
        autoRefreshManager.notifyRequestOfAutoRefresh(getActivity(), false);
        refresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();

        final ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // SENSOR_LANDSCAPE keeps the screen in landscape but still allows either landscape
        // rotation.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        statusBarManager.hide();
        // Every resume sends a fresh request, not only the first one.
        onRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();

        realm = Realm.getDefaultInstance();

        final Bundle args = getArguments();
        if (args != null) {
            ArrayList<String> keys = args.getStringArrayList(HEAT_MAP_ENTRIES_KEY);

            // Without keys no query is made and quotes stays null, so the heat map gets no
            // entries.
            if (keys != null && !keys.isEmpty()) {
                final String[] array = keys.toArray(new String[0]);
                // findAllAsync returns at once, and the data arrives later through quotesListener;
                // the keys become an in() filter on the "key" field.
                quotes = realm.where(Quote.class).in("key", array).findAllAsync();
                quotes.addChangeListener(quotesListener);
            }
        }
    }

    @Override
    public void onStop() {
        // The listener is removed only while the results are still valid.
        if (quotes != null && quotes.isValid()) {
            quotes.removeAllChangeListeners();
        }
        // The Realm is closed after the listeners are removed; closing it invalidates quotes.
        realm.close();

        super.onStop();
    }

    protected abstract void sendRequest(boolean isAutoRefresh);

    private void refresh(boolean isAutoRefresh) {
        // The setting is read on every refresh, so a change takes effect with the next request.
        if (Mivetix.getInstance().useAutoRefresh()) {
            autoRefreshManager.start();
        } else {
            autoRefreshManager.cancel();
        }
        sendRequest(isAutoRefresh);
    }
}
