package com.mivetix.android.framework.ebanking;

import static com.mivetix.android.framework.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.am.fragment.AssetManagerToolsFragment;
import com.mivetix.android.framework.ebanking.fragment.AccountsOverviewFragment;
import com.mivetix.android.framework.ebanking.fragment.EBankingOverviewFragment;
import com.mivetix.android.framework.ebanking.fragment.SavingPortfolioDetailFragment;
import com.mivetix.android.framework.ebanking.fragment.TradingPortfolioDetailFragment;
import com.mivetix.android.framework.ebanking.fragment.YourAccountsFragment;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.example.UserActions;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The e-banking overview (portfolios, their cards and totals by platform, a portfolio's detail
 * sheet) and the asset manager's client search, as the user reaches them, against the stand-in
 * server.
 */
@Config(qualifiers = "h2400dp")
public class EBankingTest extends StandInTest {

    @Before
    public void setUp() {
        host = StandInHost.loggedIn();
        user = new UserActions(host);
    }

    /** The row (RecyclerView item) that shows this text. */
    private View row(String text) {
        host.waitForText(text);
        View view = host.findText(text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void overviewListsPortfoliosCardsAndTotals() {
        Mivetix.getInstance().displayEbanking();
        host.waitForFragment(EBankingOverviewFragment.class);

        assertEquals("15,000.00", text(row("Savings account"), R.id.total_value));
        assertEquals("5,000.00", text(row("Forex account"), R.id.total_value));
        assertEquals("USD", text(row("Forex account"), R.id.currency));
        // The forex platform in the legend, in francs at the data's rate
        host.waitForText("4,400.00");
        // A card the client locked shows the lock
        assertEquals(View.VISIBLE, row("Virtual card").findViewById(R.id.lock).getVisibility());
        assertEquals(View.GONE, row("Gold credit card").findViewById(R.id.lock).getVisibility());

        // Choosing the trading portfolio hands its id to the host
        row("Trading account").performClick();
        host.idle();
        assertEquals("5042711", host.activity.getPortfolioId());
    }

    @Test
    public void aCardBlockedSinceTheLastLoadShowsItsLockOnRefresh() {
        Mivetix.getInstance().displayEbanking();
        final YourAccountsFragment accounts = host.waitForFragment(YourAccountsFragment.class);
        assertEquals(View.GONE, row("Gold credit card").findViewById(R.id.lock).getVisibility());
        // The bank blocks the card; its name and available amount stay the same
        synchronized (host.server.state()) {
            host.server.state().find("paymentCards", "cardId", "5001").addProperty("status", "BLOCKED");
        }
        accounts.refresh(false);
        host.waitForRequests();
        assertEquals(View.VISIBLE, row("Gold credit card").findViewById(R.id.lock).getVisibility());
    }

    @Test
    public void totalsKeepPlatformsOfTheSameName() {
        // Two portfolios on platforms the app doesn't know, both "Unknown" in the totals
        host.server.state().array("portfolios").add(JsonParser.parseString("{\"id\": \"5042714\", \"name\": \"Mortgage\", \"type\": \"MORTGAGE\","
                + " \"details\": {\"currency\": \"CHF\", \"totalValue\": 1000.00}}"));
        host.server.state().array("portfolios").add(JsonParser.parseString("{\"id\": \"5042715\", \"name\": \"Leasing\", \"type\": \"LEASING\","
                + " \"details\": {\"currency\": \"CHF\", \"totalValue\": 2000.00}}"));
        Mivetix.getInstance().displayEbanking();
        final RecyclerView legend = host.waitForFragment(AccountsOverviewFragment.class).requireView().findViewById(R.id.legend);
        host.waitUntil("the totals", () -> legend.getAdapter().getItemCount() > 0);
        // Trading, savings, forex, the two unknown ones and the total
        assertEquals(6, legend.getAdapter().getItemCount());
    }

    @Test
    public void infoIconOpensThePortfoliosDetailSheet() {
        Mivetix.getInstance().displayEbanking();
        host.waitForFragment(EBankingOverviewFragment.class);

        assertNotNull(((ImageView) row("Savings account").findViewById(R.id.info)).getDrawable());
        user.tap(row("Savings account"), R.id.info);
        final View sheet = host.waitForFragment(SavingPortfolioDetailFragment.class).requireView();
        assertEquals("Savings account", text(sheet, R.id.title));
        assertEquals("Account", text(sheet, R.id.account));
        assertEquals("15,000.00", text(sheet, R.id.cash));
        assertEquals("15,000.00", text(sheet, R.id.total_value));
        assertEquals("CHF", text(sheet, R.id.total_value_currency));
        // The portfolio holds no securities: their row is hidden
        assertEquals(View.GONE, sheet.findViewById(R.id.securities_label).getVisibility());
    }

    @Test
    public void buyingPowerRowShowsAndHidesItsDetails() {
        Mivetix.getInstance().displayEbanking();
        host.waitForFragment(EBankingOverviewFragment.class);

        user.tap(row("Trading account"), R.id.info);
        final View sheet = host.waitForFragment(TradingPortfolioDetailFragment.class).requireView();
        // The overview's securities: 50 NESN and 20 AAPL at their last prices, in francs
        assertEquals("8,272.52", text(sheet, R.id.securities));
        assertFalse(sheet.findViewById(R.id.buying_power_cash).isShown());
        user.tap(sheet, R.id.buying_power_group);
        // The overview's cash: 12,500.50 francs and 3,200.00 dollars in francs
        assertEquals("15,316.50", text(sheet, R.id.buying_power_cash));
        assertTrue(sheet.findViewById(R.id.buying_power_cash).isShown());
        // The open order's part: 10 ROG at a limit of 245.00
        assertEquals("2,450.00", text(sheet, R.id.buying_power_pre_notes));
        assertTrue(sheet.findViewById(R.id.buying_power_pre_notes).isShown());
        user.tap(sheet, R.id.buying_power_group);
        assertFalse(sheet.findViewById(R.id.buying_power_cash).isShown());

        // The lombard loan: none granted, the lending value (half of 8,272.52 of securities, in thousands) still possible
        assertEquals("0.00", text(sheet, R.id.lombard_loan));
        assertFalse(sheet.findViewById(R.id.lombard_loan_potential_increase).isShown());
        user.tap(sheet, R.id.lombard_loan_group);
        assertEquals("4,000.00", text(sheet, R.id.lombard_loan_potential_increase));
        assertTrue(sheet.findViewById(R.id.lombard_loan_potential_increase).isShown());
    }

    @Test
    public void assetManagerFindsClientsAndPicksAPortfolio() {
        Mivetix.getInstance().displayAssetManagerTools();
        final AssetManagerToolsFragment tools = host.waitForFragment(AssetManagerToolsFragment.class);
        host.waitForText("Urs");

        tools.onQueryTextSubmit("keller");
        host.waitUntil("the search", () -> host.findText("Urs") == null);
        assertNotNull(host.findText("Peter"));

        row("Peter").performClick();
        host.idle();
        assertEquals("6100231", host.activity.getPortfolioId());

        // Two portfolios: the user picks one
        row("Sandra").performClick();
        final ListView choices = user.alert().getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        host.idle();
        assertEquals("6100513", host.activity.getPortfolioId());

        tools.onQueryTextSubmit("nobody");
        host.waitUntil("the empty search", () -> host.findText("Peter") == null);
        assertNull(host.findText("Sandra"));
    }
}
