package com.mivetix.android.framework.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.test.platform.app.InstrumentationRegistry;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Rows;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.model.PersonalPage;
import com.mivetix.android.framework.model.quote.QuotesListAction;
import com.mivetix.android.framework.quotes.fragment.EditableQuotesListFragment;
import com.mivetix.android.framework.quotes.fragment.MarketQuotesListFragment;
import com.mivetix.android.framework.quotes.fragment.QuoteDetailFragment;
import com.mivetix.android.framework.quotes.fragment.QuotesListFragment;
import com.mivetix.android.framework.quotes.fragment.SortableQuotesListFragment;
import com.mivetix.android.framework.quotes.fragment.TrendRadarFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Quote lists, the heat map, the quote detail, the trend radar and the personal pages, as a user
 * opens them, against the stand-in server (its instruments, index lists, rates and pages).
 */
public class QuotesListsTest extends StandInTest {
    private static final String NESTLE = "CH0038863350_4_CHF";

    @Before
    public void setUp() {
        host = StandInHost.start();
    }

    /** The rows of the shown quote list, once it holds that many. */
    private List<String> rows(Class<? extends QuotesListFragment> type, int count) {
        host.waitForFragment(type);
        host.waitUntil(count + " rows", () -> list() != null && list().getAdapter() != null && list().getAdapter().getCount() >= count);
        return Rows.of(list()).subList(0, count);
    }

    /** Logged in through the framework's login screen, the favourites list. */
    private void openFavoritesLoggedIn() {
        Mivetix.getInstance().displayLogin(null);
        host.login();
        host.waitUntil("the login's answer", () -> host.activity.findViewById(R.id.login).isEnabled());
        Mivetix.getInstance().displayQuotesList(QuotesListAction.FAVORITES);
        host.waitForFragment(EditableQuotesListFragment.class);
    }

    private ListView list() {
        return host.activity.findViewById(android.R.id.list);
    }

    @Test
    public void indexListShowsItsMembersAtTheServersPrices() {
        Mivetix.getInstance().displayQuotesList(QuotesListAction.SMI);

        assertEquals(Arrays.asList(
                "98.50 CHF | Nestle N | NESN | +0.61% | 09.12.2024",
                "251.20 CHF | Roche GS | ROG | -1.10% | 09.12.2024",
                "88.30 CHF | Novartis N | NOVN | -0.90% | 09.12.2024",
                "27.45 CHF | UBS Group N | UBSG | +1.29% | 09.12.2024"), rows(SortableQuotesListFragment.class, 4));
        // A quotes list offers no trade button
        assertEquals(View.GONE, list().getAdapter().getView(0, null, list()).findViewById(R.id.quote_trade).getVisibility());
    }

    @Test
    public void moversAreTheMarketsSharesByTheirChange() {
        Mivetix.getInstance().displayQuotesList(QuotesListAction.MOVERS);
        host.waitForFragment(MarketQuotesListFragment.class);
        ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_market_ch, 0);

        assertEquals(Arrays.asList(
                "27.45 CHF | UBS Group N | UBSG | +1.29% | 09.12.2024",
                "98.50 CHF | Nestle N | NESN | +0.61% | 09.12.2024",
                "88.30 CHF | Novartis N | NOVN | -0.90% | 09.12.2024",
                "251.20 CHF | Roche GS | ROG | -1.10% | 09.12.2024"), rows(MarketQuotesListFragment.class, 4));
    }

    @Test
    public void currenciesAreTheRatesAgainstTheUsersCurrency() {
        Mivetix.getInstance().displayQuotesList(QuotesListAction.CURRENCIES);

        final List<String> rows = rows(SortableQuotesListFragment.class, 2);
        assertTrue(rows.toString(), rows.get(0).startsWith("0.8800 | ") && rows.get(0).contains("USD / CHF") && rows.get(0).contains("-1.12%"));
    }

    @Test
    public void heatMapShowsTheListsQuotesWithTheirChange() {
        Mivetix.getInstance().displayQuotesList(QuotesListAction.SMI);
        rows(SortableQuotesListFragment.class, 4);
        ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_heat_map, 0);

        host.waitForFragment(com.mivetix.android.framework.quotes.fragment.QuotesHeatMapFragment.class);
        host.waitForText("NOVN\n-0.90%");

        // The map taken from its window and put back (as a list recycles it), then refreshed at a new price
        final View heatMap = host.activity.findViewById(R.id.heat_map);
        final ViewGroup parent = (ViewGroup) heatMap.getParent();
        final int index = parent.indexOfChild(heatMap);
        parent.removeView(heatMap);
        parent.addView(heatMap, index);
        synchronized (host.server.state()) {
            host.server.state().find("instruments", "symbol", "NOVN").addProperty("price", 90.00);
        }
        host.fragment(com.mivetix.android.framework.quotes.fragment.QuotesHeatMapFragment.class).onRefresh();
        host.waitForText("NOVN\n+1.01%");
        assertNull(host.findText("NOVN\n-0.90%"));
    }

    @Test
    public void quoteDetailShowsThePricesNewsCompanyAndRating() {
        Mivetix.getInstance().displayQuotesList(QuotesListAction.SMI);
        rows(SortableQuotesListFragment.class, 4);
        list().performItemClick(list(), 0, 0);

        host.waitForFragment(QuoteDetailFragment.class);
        host.waitForText("Nestle raises its dividend");
        host.waitForText("Food and beverage company.");
        host.waitForText("Full-year results");
        host.waitUntil("the paid prices", () -> host.activity.findViewById(R.id.paid_price_price) != null);
        final View paidPrices = host.activity.findViewById(R.id.paid_prices);
        assertTrue(Rows.texts(paidPrices), Rows.texts(paidPrices).startsWith("Paid prices | 98.50 | 09.12.2024 00:00 | 102 | UP | 97.90 | 06.12.2024"));
        host.waitUntil("the rating", () -> ((android.widget.RatingBar) host.activity.findViewById(R.id.overall_rating)).getRating() == 4.0f);
        // The header and the full quote: the server's price and change, the 52 weeks' range from its price history
        host.waitUntil("the header", () -> Rows.texts((View) host.activity.findViewById(R.id.quote_last).getParent())
                .equals("98.50 CHF | Nestle N | NESN | +0.61% | Last price 09.12.2024"));
        host.waitUntil("the full quote", () -> Rows.of(host.activity.findViewById(R.id.fullquote)).size() == 6);
        final List<String> fullquote = Rows.of(host.activity.findViewById(R.id.fullquote));
        assertEquals("Last / Change | 98.50 / +0.61%", fullquote.get(0));
        assertEquals("52 weeks high / 52 weeks low | 98.50 / 94.10", fullquote.get(4));
        // "Load more" shows the fields beyond the six: the symbol and market, the latest paid price's volume
        ((View) host.activity.findViewById(R.id.fullquote).getParent()).findViewById(R.id.load_more).performClick();
        final List<String> more = Rows.of(host.activity.findViewById(R.id.fullquote));
        assertEquals(Arrays.asList("Symbol / Market | NESN / SIX Swiss Exchange", "Volume | 102"), more.subList(6, more.size()));
        // The AnalyseIt report's PDF opens in a viewer
        host.click("Download PDF");
        host.waitForRequests();
        final Intent viewer = shadowOf(host.activity).getNextStartedActivity();
        assertEquals("content://ch.zendevik.android.files/trend_radar/" + NESTLE + ".pdf", viewer.getDataString());
    }

    @Test
    public void orderBookAndPaidPricesShowAgainWhenTheUserComesBackToTheQuote() {
        Mivetix.getInstance().displayLogin(null);
        host.login();
        host.waitUntil("the login's answer", () -> host.activity.findViewById(R.id.login).isEnabled());
        Mivetix.getInstance().displayQuotesList(QuotesListAction.SMI);
        rows(SortableQuotesListFragment.class, 4);
        list().performItemClick(list(), 0, 0);
        host.waitUntil("the order book", () -> host.activity.findViewById(R.id.orderbook_value) != null);

        // An article opens over the quote; back leads to the quote again
        host.click("Nestle raises its dividend");
        host.waitUntil("the article", () -> host.activity.findViewById(R.id.orderbook_value) == null);
        Mivetix.getInstance().goBack();
        host.waitUntil("the order book again", () -> host.activity.findViewById(R.id.orderbook_value) != null);
        host.waitUntil("the paid prices again", () -> host.activity.findViewById(R.id.paid_price_price) != null);
    }

    @Test
    public void trendRadarRanksTheRatedSharesByTheirRating() {
        Mivetix.getInstance().displayTrendRadar();
        host.waitForFragment(TrendRadarFragment.class);
        host.waitUntil("the radar", () -> host.activity.findViewById(android.R.id.list) != null
                && ((ViewGroup) host.activity.findViewById(android.R.id.list)).getChildCount() == 3);

        // Each share with its overall rating (ratings of data.json: NESN 0.8, AAPL 0.7, ROG 0.5) in stars
        final ViewGroup radar = host.activity.findViewById(android.R.id.list);
        final List<String> rows = new ArrayList<>();
        for (int i = 0; i < radar.getChildCount(); i++) {
            rows.add(Rows.texts(radar.getChildAt(i)) + " | " + ((RatingBar) radar.getChildAt(i).findViewById(R.id.quote_rating)).getRating());
        }
        assertEquals(Arrays.asList(
                "98.50 CHF | Nestle N | NESN | +0.61% | 4.0",
                "190.20 USD | Apple Inc | AAPL | +1.17% | 3.5",
                "251.20 CHF | Roche GS | ROG | -1.10% | 2.5"), rows);
        // Nestle is traded in the framework's mask: its row offers the trade button
        assertEquals(View.VISIBLE, radar.getChildAt(0).findViewById(R.id.quote_trade).getVisibility());
    }

    @Test
    public void personalPageShowsItsQuotesAndAQuoteIsAddedToIt() {
        Mivetix.getInstance().displayLogin(null);
        host.login();
        host.waitUntil("the login's answer", () -> host.activity.findViewById(R.id.login).isEnabled());
        final List<PersonalPage> pages = new ArrayList<>();
        Mivetix.getInstance().getPersonalPagesList(pages::addAll);
        host.waitUntil("the pages", () -> !pages.isEmpty());
        assertEquals("Swiss pharma", pages.get(0).getName());
        Mivetix.getInstance().displayQuotesList(pages.get(0));
        final List<String> rows = rows(EditableQuotesListFragment.class, 2);
        assertTrue(rows.toString(), rows.get(0).contains("Roche GS") && rows.get(1).contains("Novartis N"));

        Mivetix.getInstance().displayQuotesList(QuotesListAction.SMI);
        rows(SortableQuotesListFragment.class, 4);
        list().performItemClick(list(), 0, 0);
        host.waitForFragment(QuoteDetailFragment.class);
        // Logged in, the order book shows; it filled its depth, so more levels are offered by name
        host.waitUntil("the order book", () -> host.activity.findViewById(R.id.orderbook_value) != null);
        assertEquals("Show more", Rows.texts(host.activity.findViewById(R.id.orderbook).findViewById(R.id.load_more)));
        ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_add_quote, 0);
        host.waitUntil("the pages to choose from", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2);
        final ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices, 1, 1);

        host.waitUntil("the page to hold Nestle", () -> host.server.state().array("personalPages").get(0).getAsJsonObject()
                .getAsJsonArray("stockKeys").contains(new com.google.gson.JsonPrimitive(NESTLE)));
    }

    @Test
    public void favoritesAreSavedAsANewPersonalPageUnlessItsNameIsTaken() {
        openFavoritesLoggedIn();
        final Toolbar toolbar = host.activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.sq_menu_restore_smi, 0);
        host.waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        rows(EditableQuotesListFragment.class, 4);

        toolbar.getMenu().performIdentifierAction(R.id.sq_menu_save_favorites, 0);
        host.waitUntil("the page's name", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.personal_page_name) != null);
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        final android.widget.EditText name = dialog.findViewById(R.id.personal_page_name);
        name.setText("Swiss pharma");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.waitUntil("the refusal", () -> "A page named Swiss pharma exists already.".equals(String.valueOf(name.getError())));

        name.setText("My SMI");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.waitUntil("the new page", () -> host.server.state().array("personalPages").size() == 2);
        assertEquals(4, host.server.state().array("personalPages").get(1).getAsJsonObject().getAsJsonArray("stockKeys").size());
    }

    @Test
    public void favoritesSavedWhileTheHostGoesToTheBackgroundMakeTheirPage() {
        openFavoritesLoggedIn();
        ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.sq_menu_save_favorites, 0);
        host.waitUntil("the page's name", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.personal_page_name) != null);
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.personal_page_name)).setText("My SMI");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The host goes to the background before the server answers
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(host.activity, new Bundle());
        host.waitForRequests();
        assertEquals(2, host.server.state().array("personalPages").size());
        assertFalse(dialog.isShowing());
    }
}
