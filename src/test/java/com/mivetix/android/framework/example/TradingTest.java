package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Rows;
import com.mivetix.android.framework.account.fragment.OpenOrdersFragment;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.quote.QuotesListAction;
import com.mivetix.android.framework.quotes.fragment.QuoteDetailFragment;
import com.mivetix.android.framework.trading.fragment.TradeConfirmationFragment;
import com.mivetix.android.framework.trading.fragment.TradeDisclaimerFragment;
import com.mivetix.android.framework.trading.fragment.TradingMaskFragment;
import com.mivetix.android.framework.view.NumericEditText;

import org.junit.Test;

import io.realm.Realm;

/**
 * Trading: the server's mask, its confirmation (checked against the buying power) and
 * acknowledgement, after which the order stands among the open orders; a modification of an
 * open order; the mask from the quote detail, after the instrument's disclaimer; an order beyond
 * the buying power refused.
 */
public class TradingTest extends StandInTest {
    private static final String ROCHE = "CH0012032048_4_CHF";

    /** Roche as a quote list leaves it in the framework's database, and its trading mask. */
    private void openMask() {
        final Quote quote = Quote.withKey(ROCHE);
        quote.setSymbol("ROG");
        quote.setName("Roche GS");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(quote));
        }
        Mivetix.getInstance().displayTradingMask(quote, "ql");
        host.waitForFragment(TradingMaskFragment.class);
        host.waitForText("Quantity");
    }

    private void fill(String label, String value) {
        host.numeric(label).setValue(value);
    }

    /** Logged in, Nestle's trade button on its quote detail, tapped. */
    private void tradeNestleFromItsDetail() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayQuotesList(QuotesListAction.SMI);
        host.click("Nestle N");
        host.waitForFragment(QuoteDetailFragment.class);
        host.waitUntil("the trade button", () -> host.view(R.id.trade_it) != null);
        host.view(R.id.trade_it).performClick();
    }

    @Test
    public void placedOrderStandsAmongTheOpenOrders() {
        host = StandInHost.loggedIn();
        openMask();
        fill("Quantity", "10");
        fill("Limit", "250");
        host.view(R.id.trade_buy).performClick();
        host.waitForFragment(TradeConfirmationFragment.class);
        host.waitForText("Buy 10 ROG at a limit of 250.00 CHF, about 2,500.00 CHF.");
        // The trade's quote: Roche at 251.20 against its previous close of 254.00
        host.waitForText("-1.10%");
        assertNotNull(((ImageView) host.view(R.id.edit)).getDrawable());
        // The buying power of 12,866.50 CHF less the order's 2,500.00 CHF, the order's part of the bar in proportion
        assertEquals("10,366.50 CHF", Rows.text(host.activity.getWindow().getDecorView(), R.id.sq_trade_bar_final_buying_power));
        final android.view.ViewGroup bar = (android.view.ViewGroup) host.view(R.id.sq_trade_bar_bottom);
        assertEquals(host.view(R.id.trade_buying_power_changes).getWidth() * 2500 / 12866.5, bar.getChildAt(1).getWidth(), 1);
        host.view(R.id.trade_confirm).performClick();
        host.waitForText("has been placed.");
        assertEquals(2, host.server.state().array("openOrders").size());
        host.clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        Mivetix.getInstance().displayOrdersList();
        host.waitForFragment(OpenOrdersFragment.class);
        host.waitForText("250.00");
    }

    @Test
    public void openOrderIsModified() {
        host = StandInHost.loggedIn();
        final Quote quote = Quote.withKey(ROCHE);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(quote));
        }
        Mivetix.getInstance().displayOrdersList();
        host.waitForFragment(OpenOrdersFragment.class);
        host.row("ROG").findViewById(R.id.actions).performClick();
        host.click("Modify");
        host.waitForFragment(TradingMaskFragment.class);
        host.waitForText("Limit");
        fill("Limit", "246");
        host.view(R.id.trade_buy).performClick();
        host.waitForText("Modify order 71001: Buy 10 ROG at a limit of 246.00 CHF");
        host.waitForText("Valid until 31.12.2026");
        host.view(R.id.trade_confirm).performClick();
        host.waitForText("Your order 71001 has been modified.");
        final JsonObject order = host.server.state().find("openOrders", "orderId", "71001");
        assertEquals(246.0, order.get("limit").getAsDouble(), 0.001);
    }

    @Test
    public void quoteDetailTradesInTheMaskOnceTheInstrumentsDisclaimerIsAccepted() {
        tradeNestleFromItsDetail();
        host.waitForFragment(TradeDisclaimerFragment.class);
        host.click("I buy in my own name and for my own account");
        host.click("Accept");
        host.waitForFragment(TradingMaskFragment.class);
        host.waitForText("Quantity");
        assertNull(host.findText("I buy in my own name and for my own account"));
        assertTrue(host.server.state().find("instruments", "symbol", "NESN").getAsJsonObject("disclaimer").get("accepted").getAsBoolean());

        fill("Quantity", "10");
        fill("Limit", "98");
        host.view(R.id.trade_buy).performClick();
        host.waitForFragment(TradeConfirmationFragment.class);
        host.waitForText("Nestle N trades ex-dividend on 16.04.2027.");
        host.waitForText("Prices may change before the order is executed.");
    }

    @Test
    public void instrumentsDisclaimerIsAcceptedAfterItsScreenIsRecreated() {
        tradeNestleFromItsDetail();
        // The mask is recreated from its saved state while the disclaimer shows, as after a rotation
        final Fragment mask = host.waitForFragment(TradeDisclaimerFragment.class).requireParentFragment();
        final FragmentManager manager = mask.getParentFragmentManager();
        final Fragment recreated = manager.getFragmentFactory().instantiate(mask.getClass().getClassLoader(), mask.getClass().getName());
        recreated.setArguments(mask.getArguments());
        recreated.setInitialSavedState(manager.saveFragmentInstanceState(mask));
        manager.beginTransaction().replace(mask.getId(), recreated, mask.getTag()).commitNow();

        host.click("I buy in my own name and for my own account");
        host.click("Accept");
        host.waitForText("Quantity");
        assertNull(host.fragment(TradeDisclaimerFragment.class));
    }

    @Test
    public void orderBeyondTheBuyingPowerIsRefused() {
        host = StandInHost.loggedIn();
        openMask();
        fill("Quantity", "1000");
        fill("Limit", "250");
        host.view(R.id.trade_buy).performClick();
        // cash 15,316.50 less the open order of 10 ROG at 245.00
        host.waitForText("Your buying power of 12,866.50 CHF doesn't cover this order of 250,000.00 CHF.");
        assertEquals(1, host.server.state().array("openOrders").size());
    }
}
