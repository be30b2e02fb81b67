package com.mivetix.android.framework.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Rows;
import com.mivetix.android.framework.alerts.fcm.MessagingService;
import com.mivetix.android.framework.alerts.fragment.AddNewsAlertFragment;
import com.mivetix.android.framework.alerts.fragment.AddPriceAlertFragment;
import com.mivetix.android.framework.alerts.fragment.NewsAlertsFragment;
import com.mivetix.android.framework.alerts.fragment.PriceAlertsFragment;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.fragment.NotificationsCenterFragment;
import com.mivetix.android.framework.view.TwoLinesSwitch;
import com.mivetix.android.framework.model.alert.Alert;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Price and news alerts, the push token and the notification centre, against the stand-in
 * server's alerts and subscriptions.
 */
public class AlertsTest extends StandInTest {

    @Before
    public void setUp() {
        host = StandInHost.start();
    }

    private ListView list() {
        return host.activity.findViewById(android.R.id.list);
    }

    private void waitForRows(int count) {
        host.waitUntil(count + " rows", () -> list() != null && list().getAdapter() != null && list().getAdapter().getCount() == count);
    }

    private JsonObject priceAlert(long id) {
        return host.server.state().find("priceAlerts", "alertId", String.valueOf(id));
    }

    /** Long-presses the row and picks that entry of its context menu. */
    private void contextMenu(int position, String entry) {
        list().getChildAt(position).performLongClick();
        host.waitUntil("the context menu", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        final ListView entries = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < entries.getCount(); i++) {
            if (String.valueOf(((android.view.MenuItem) entries.getAdapter().getItem(i)).getTitle()).equals(entry)) {
                entries.performItemClick(entries, i, i);
                return;
            }
        }
        throw new AssertionError("No " + entry + " in the context menu");
    }

    @Test
    public void priceAlertsShowEachQuoteAndItsTrigger() {
        Mivetix.getInstance().displayPriceAlerts();
        host.waitForFragment(PriceAlertsFragment.class);
        waitForRows(2);

        // The alerts 501 and 502 of data.json: the quote's name, its status (in its colour), the watched
        // value and its limits
        final List<String> rows = Rows.of(list());
        assertEquals("Nestle N | Status | LAST < 90.00 or > 100.00", rows.get(0));
        assertTrue(rows.get(1), rows.get(1).startsWith("Apple Inc | Status | LAST > 185.00"));
    }

    @Test
    public void pausingAnAlertSuspendsItOnTheServer() {
        Mivetix.getInstance().displayPriceAlerts();
        host.waitForFragment(PriceAlertsFragment.class);
        waitForRows(2);
        list().getChildAt(0).findViewById(R.id.alert_action).performClick();

        host.waitUntil("the alert to be suspended", () -> "SUSPENDED".equals(priceAlert(501).get("status").getAsString()));
    }

    @Test
    public void aNewPriceAlertIsForTheQuoteFoundInTheSearch() {
        Mivetix.getInstance().displayPriceAlerts();
        host.waitForFragment(PriceAlertsFragment.class);
        host.activity.findViewById(R.id.add_alert).performClick();
        host.waitForFragment(AddPriceAlertFragment.class).requireView().findViewById(R.id.company).performClick();
        host.waitForFragment(com.mivetix.android.framework.search.fragment.SearchFragment.class);
        final androidx.appcompat.widget.Toolbar toolbar = host.activity.findViewById(R.id.toolbar);
        host.waitUntil("the search field", () -> toolbar.getMenu().findItem(R.id.menu_search) != null);
        ((androidx.appcompat.widget.SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery("roche", true);
        host.waitUntil("the result", () -> list() != null && list().getAdapter() != null && list().getAdapter().getCount() >= 1);
        list().performItemClick(list(), 0, 0);

        host.waitForText("Roche GS");
        final View form = host.activity.findViewById(R.id.sq_content_full_screen);
        ((TextView) form.findViewById(R.id.min)).setText("240");
        ((TextView) form.findViewById(R.id.max)).setText("260");
        form.findViewById(R.id.add_alert).performClick();

        host.waitUntil("the new alert", () -> host.server.state().find("priceAlerts", "symbol", "ROG") != null);
        final JsonObject alert = host.server.state().find("priceAlerts", "symbol", "ROG");
        assertEquals(240.0, alert.get("min").getAsDouble(), 0);
        assertEquals(260.0, alert.get("max").getAsDouble(), 0);
    }

    @Test
    public void anAlertIsEditedAndALimitTheServerRefusesIsShown() {
        Mivetix.getInstance().displayPriceAlerts();
        host.waitForFragment(PriceAlertsFragment.class);
        waitForRows(2);
        editNestle("95", "105");
        host.waitUntil("the changed alert", () -> priceAlert(501).get("min").getAsDouble() == 95.0);
        assertEquals(105.0, priceAlert(501).get("max").getAsDouble(), 0);

        host.waitForFragment(PriceAlertsFragment.class);
        waitForRows(2);
        editNestle("99", "97");
        host.waitForText("The minimum must be below the maximum.");
        assertEquals(95.0, priceAlert(501).get("min").getAsDouble(), 0);
    }

    private void editNestle(String min, String max) {
        Mivetix.getInstance().displayEditPriceAlert((Alert) list().getAdapter().getItem(0));
        host.waitForFragment(AddPriceAlertFragment.class);
        host.waitForText("Nestle N");
        final View form = host.activity.findViewById(R.id.sq_content_full_screen);
        ((TextView) form.findViewById(R.id.min)).setText(min);
        ((TextView) form.findViewById(R.id.max)).setText(max);
        form.findViewById(R.id.add_alert).performClick();
    }

    @Test
    public void aRemovedAlertLeavesTheServer() {
        Mivetix.getInstance().displayPriceAlerts();
        host.waitForFragment(PriceAlertsFragment.class);
        waitForRows(2);
        contextMenu(0, "Alert remove");
        host.waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        host.waitUntil("one alert", () -> list().getAdapter().getCount() == 1);
        assertNull(priceAlert(501));
    }

    @Test
    public void newsAlertsAreListedCreatedWithTheirFiltersAndRemoved() {
        Mivetix.getInstance().displayNewsAlerts();
        host.waitForFragment(NewsAlertsFragment.class);
        waitForRows(1);
        assertTrue(Rows.of(list()).get(0).contains("Nestle news"));
        assertNull(host.findText("Empty list"));
        contextMenu(0, "Alert remove");
        host.waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.waitUntil("no alert", () -> host.server.state().array("newsAlerts").size() == 0);
        host.waitForText("Empty list");

        Mivetix.getInstance().displayAddNewsAlert();
        final View form = host.waitForFragment(AddNewsAlertFragment.class).requireView();
        host.waitUntil("the filters", () -> form.getVisibility() == View.VISIBLE);
        ((Spinner) form.findViewById(R.id.alert_type)).setSelection(1);
        host.waitForText("Sector");
        ((TextView) form.findViewById(R.id.title)).setText("Bank news");
        form.findViewById(R.id.add_alert).performClick();

        host.waitUntil("the new alert", () -> host.server.state().find("newsAlerts", "title", "Bank news") != null);
        final JsonObject alert = host.server.state().find("newsAlerts", "title", "Bank news");
        assertEquals("BANKS", alert.get("sector").getAsString());
        assertEquals("en", alert.get("sectorLanguage").getAsString());
    }

    @Test
    public void aNewPushTokenIsRegisteredWithTheServer() {
        Robolectric.buildService(MessagingService.class).create().get().onNewToken("token-1");

        host.waitUntil("the token", () -> host.server.state().array("pushTokens").contains(new JsonPrimitive("token-1")));
    }

    private TwoLinesSwitch toggle(String label) {
        host.waitForText(label);
        View view = host.findText(label);
        while (!(view instanceof TwoLinesSwitch)) {
            view = (View) view.getParent();
        }
        return (TwoLinesSwitch) view;
    }

    @Test
    public void notificationCentreShowsAndChangesTheSubscriptions() {
        Mivetix.getInstance().displayLogin(null);
        host.login();
        host.waitUntil("the login's answer", () -> host.activity.findViewById(R.id.login).isEnabled());
        Mivetix.getInstance().displayNotificationsCenter();
        host.waitForFragment(NotificationsCenterFragment.class);
        host.waitUntil("the statuses", () -> toggle("Trade executed").isChecked() && toggle("Price alert").isChecked());
        assertTrue(!toggle("News alert").isChecked());
        // The warning's button shows only while the app's notifications are off
        assertNull(host.view(R.id.notifications_disabled_warning_button));

        toggle("News alert").performClick();
        toggle("Trade executed").performClick();

        final JsonObject notifications = host.server.state().object("notifications");
        host.waitUntil("the subscriptions", () -> notifications.getAsJsonObject("info").get("NEWS_ALERT").getAsBoolean()
                && !notifications.getAsJsonObject("bank").get("ORDER_ALERT").getAsBoolean());
    }
}
