package com.mivetix.android.framework.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Rows;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.example.UserActions;
import com.mivetix.android.framework.mivetix_go.fragment.FlashGameFragment;
import com.mivetix.android.framework.mivetix_go.fragment.PromotionsListFragment;
import com.mivetix.android.framework.promotions.fragment.PromotionFragment;
import com.mivetix.android.framework.promotions.fragment.PromotionsCountFragment;
import com.mivetix.android.framework.promotions.fragment.PromotionsFragment;
import com.mivetix.android.framework.trading.fragment.DialogTradingFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank's promotions as the user reaches them from the drawer's "Offers" (shown once the
 * server counts running promotions), a promotion's stocks, and the Mivetix GO flash game, against
 * the stand-in server.
 */
@Config(qualifiers = "h2400dp")
public class PromotionsTest extends StandInTest {

    @Before
    public void setUp() {
        host = StandInHost.loggedIn();
        user = new UserActions(host);
    }

    private void openOffers() {
        final DrawerLayout drawer = host.activity.findViewById(R.id.sq_navigation_drawer);
        drawer.openDrawer(GravityCompat.START, false);
        host.idle();
        if (host.findText(host.activity.getString(R.string.sq_navigation_indices)) == null) {
            user.tapRow(host.activity.getString(R.string.sq_navigation_markets_and_quotes));
        }
        user.tapRow(host.activity.getString(R.string.sq_navigation_offers));
        host.waitForFragment(PromotionsFragment.class);
    }

    @Test
    public void drawersOffersListTheRunningPromotions() {
        openOffers();
        // Promotions 11 and 12 of data.json: each with its commission and description
        assertEquals("CHF 9.00 | Trade Nestle and Roche for a flat CHF 9 until the end of the offer. | Swiss blue chips for CHF 9",
                Rows.texts(host.row("Swiss blue chips for CHF 9")));
        assertEquals("USD 5.00 | Apple for a flat USD 5 a trade. | US tech at USD 5", Rows.texts(host.row("US tech at USD 5")));

        // A promotion with a page of its own opens it
        user.tapRow("US tech at USD 5");
        final Intent page = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://localhost:8080/account/promotions/12", page.getDataString());
    }

    @Test
    public void theCountArrivingAfterTheHostSavedItsStateIsReported() {
        final List<Integer> counts = new ArrayList<>();
        Mivetix.getInstance().getPromotionsCount(counts::add);
        host.activity.getSupportFragmentManager().executePendingTransactions();
        // The host goes to the background before the server answers
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(host.activity, new Bundle());
        host.waitForRequests();
        assertEquals(List.of(2), counts);
        assertNull(host.fragment(PromotionsCountFragment.class));
    }

    @Test
    public void promotionListsItsStocks() {
        openOffers();
        user.tapRow("Swiss blue chips for CHF 9");
        host.waitForFragment(PromotionFragment.class);
        host.waitForText("NESN");
        host.waitForText("ROG");
        assertNull(host.findText("AAPL"));
    }

    private JsonObject flashPromotion() {
        return host.server.state().copy("mivetixGo").getAsJsonObject().getAsJsonArray("promotions").get(0).getAsJsonObject();
    }

    @Test
    public void flashPrizeIsCaughtAndTraded() {
        Mivetix.getInstance().displayMivetixGo();
        host.waitForFragment(PromotionsListFragment.class);
        user.tapRow("Flash: fee-free Nestle trades");
        final View game = host.waitForFragment(FlashGameFragment.class).requireView();
        host.waitUntil("the game", () -> ((TextView) game.findViewById(R.id.title)).getText().length() > 0);
        // and the prize's quote, which the game asks for once it has the promotion: a catch trades it
        host.waitForRequests();
        assertEquals("Catch one of 25 fee-free trades of Nestle N.", ((TextView) game.findViewById(R.id.text)).getText().toString());
        // The bar of the items remaining: all 25 of 25
        assertEquals(25, ((ProgressBar) game.findViewById(R.id.progress)).getProgress());

        user.tap(game, R.id.get_it);
        user.confirm();
        host.waitUntil("the catch", () -> flashPromotion().getAsJsonArray("caughtBy").size() == 1);
        assertEquals(24, flashPromotion().getAsJsonObject("game").getAsJsonObject("prize").get("currentQuantity").getAsInt());

        // Caught, the prize is traded: the trading mask of its stock opens
        host.waitForFragment(DialogTradingFragment.class);
    }

    @Test
    public void flashGameOpensWhenThePrizesQuoteIsNotListed() {
        host.server.state().object("mivetixGo").getAsJsonArray("promotions").get(0).getAsJsonObject()
                .getAsJsonObject("game").getAsJsonObject("prize").addProperty("targetKey", "CH0000000000_4_CHF");
        Mivetix.getInstance().displayMivetixGo();
        host.waitForFragment(PromotionsListFragment.class);
        user.tapRow("Flash: fee-free Nestle trades");
        final View game = host.waitForFragment(FlashGameFragment.class).requireView();
        host.waitForRequests();
        assertEquals("Catch one of 25 fee-free trades of Nestle N.", ((TextView) game.findViewById(R.id.text)).getText().toString());
    }
}
