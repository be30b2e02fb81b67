package com.mivetix.android.framework.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Rows;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.model.search.SearchType;
import com.mivetix.android.framework.search.fragment.SearchDerivativeFragment;
import com.mivetix.android.framework.search.fragment.SearchFragment;
import com.mivetix.android.framework.search.manager.SearchManager;
import com.mivetix.android.framework.search.service.SearchQuotesService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

/**
 * Instrument search (standard, underlyings, derivatives with filters) and the background quote
 * search, against the stand-in server's instruments.
 */
public class SearchTest extends StandInTest {

    @Before
    public void setUp() {
        host = StandInHost.start();
    }

    private void type(String query) {
        host.waitForFragment(SearchFragment.class);
        final Toolbar toolbar = host.activity.findViewById(R.id.toolbar);
        host.waitUntil("the search field", () -> toolbar.getMenu().findItem(R.id.menu_search) != null);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery(query, true);
    }

    private List<String> results(int count) {
        host.waitUntil(count + " results", () -> list() != null && list().getAdapter() != null && list().getAdapter().getCount() >= count);
        return Rows.of(list()).subList(0, count);
    }

    private ListView list() {
        return host.activity.findViewById(android.R.id.list);
    }

    @Test
    public void searchFindsTheInstrumentsWhoseNameHoldsTheQuery() {
        Mivetix.getInstance().displaySearch();
        type("nes");

        host.waitForText("4 results");
        final List<String> rows = results(4);
        assertTrue(rows.toString(), rows.get(0).contains("Nestle N") && rows.get(3).contains("Put Nestle 95"));
        // Each share with its market
        assertTrue(rows.get(0), rows.get(0).contains("SIX Swiss Exchange"));
        // The opened result's search is kept: an empty query lists it, with its remove icon
        list().performItemClick(list(), 0, 0);
        host.waitForFragment(com.mivetix.android.framework.quotes.fragment.QuoteDetailFragment.class);
        Mivetix.getInstance().goBack();
        type("");
        host.waitUntil("the recent search", () -> host.activity.findViewById(R.id.remove) != null);
        assertNotNull(((android.widget.ImageView) host.activity.findViewById(R.id.remove)).getDrawable());
    }

    @Test
    public void theRecentSearchesKeepTheTenLatest() {
        try (Realm realm = Realm.getDefaultInstance()) {
            final SearchManager searches = new SearchManager(realm);
            for (int i = 1; i <= 11; i++) {
                searches.saveSearchHistoryEntry("query " + i, SearchType.ALL);
            }
            Mivetix.getInstance().displaySearch();
            type("");
            host.waitUntil("the latest search", () -> list() != null && list().getAdapter() != null
                    && Rows.of(list()).toString().contains("query 11"));
            // The searches, newest first, below the list's heading
            final List<String> rows = Rows.of(list());
            rows.removeIf(row -> !row.contains("query "));
            assertEquals(rows.toString(), 10, rows.size());
            assertTrue(rows.toString(), rows.get(0).contains("query 11") && rows.get(9).contains("query 2"));
        }
    }

    @Test
    public void anEmptySearchAsksNothing() {
        Mivetix.getInstance().displaySearch();
        type("   ");
        host.waitForRequests();

        final TextView count = host.activity.findViewById(R.id.search_results_count);
        assertTrue(count == null || count.getVisibility() != View.VISIBLE);
        type("zzz");
        host.waitForText("No results");
    }

    @Test
    public void warrantsAreFoundByTheirUnderlyingAndFiltered() {
        Mivetix.getInstance().displaySearch();
        type("nestle");
        ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.sq_search_type_warrants, 0);
        host.waitForText("1 result");
        final List<String> underlyings = results(1);
        assertTrue(underlyings.toString(), underlyings.get(0).contains("Nestle N"));
        list().performItemClick(list(), 0, 0);

        host.waitForFragment(SearchDerivativeFragment.class);
        host.waitForText("3 results");
        final ViewGroup filters = host.activity.findViewById(R.id.search_filters);
        host.waitUntil("the filter", () -> filters.findViewWithTag("callPut") != null);
        final View callPut = filters.findViewWithTag("callPut");
        callPut.findViewWithTag("CALL").performClick();

        host.waitForText("2 results");
        final List<String> calls = results(2);
        assertTrue(calls.toString(), calls.get(0).contains("Call Nestle") && calls.get(1).contains("Call Nestle"));
        callPut.findViewWithTag("PUT").performClick();
        host.waitForText("1 result");
        assertTrue(Rows.of(list()).get(0).contains("Put Nestle 95"));
    }

    @Test
    public void backgroundSearchSendsTheFoundQuoteKeys() {
        final List<String> keys = new ArrayList<>();
        final Intent intent = new Intent().putExtra("queryTag", "roche").putExtra("receiverTag", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                keys.addAll(resultData.getStringArrayList("resultTag"));
            }
        });
        Robolectric.buildService(SearchQuotesService.class, intent).create().startCommand(0, 1);

        host.waitUntil("the keys", () -> !keys.isEmpty());
        assertEquals(Arrays.asList("CH0012032048_4_CHF"), keys);
    }
}
