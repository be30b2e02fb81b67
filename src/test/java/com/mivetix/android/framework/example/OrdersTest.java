package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;

import com.google.firebase.messaging.RemoteMessage;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.OpenOrdersFragment;
import com.mivetix.android.framework.alerts.fcm.MessagingService;
import com.mivetix.android.framework.receiver.IntentReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

/**
 * Open orders: the list that the server holds, a delete through the row's menu that the server
 * carries out, and an order notification whose tap shows the order's alert.
 */
public class OrdersTest extends StandInTest {

    @Test
    public void anOpenOrderIsListedAndDeleted() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayOrdersList();
        host.waitForFragment(OpenOrdersFragment.class);
        assertNotNull(((ImageView) host.row("ROG").findViewById(R.id.actions)).getDrawable());
        host.row("ROG").findViewById(R.id.actions).performClick();
        host.click("Delete");
        host.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        host.waitForText("Order 71001 (BUY 10 ROG) has been deleted.");
        assertEquals(0, host.server.state().array("openOrders").size());
        host.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        host.waitUntil("the empty list", () -> host.findText("ROG") == null);
        assertNull(host.findText("245.00"));
    }

    @Test
    public void aDeleteAnsweredAfterTheUserLeftTheOrdersShowsNothingThere() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayOrdersList();
        host.waitForFragment(OpenOrdersFragment.class);
        host.row("ROG").findViewById(R.id.actions).performClick();
        host.click("Delete");
        // The user confirms, then leaves the orders before the server answers
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        Mivetix.getInstance().displayAccountOverview();
        host.activity.getSupportFragmentManager().executePendingTransactions();
        host.waitForRequests();
        assertEquals(0, host.server.state().array("openOrders").size());
        assertNull(host.findText("Order 71001 (BUY 10 ROG) has been deleted."));
    }

    @Test
    public void anOrderNotificationsTapShowsTheOrdersAlert() {
        host = StandInHost.loggedIn();
        user = new UserActions(host);
        final MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("mivetix@fcm")
                .setData(Map.of("type", "ORD", "i", "71001", "msg", "Your order 71001 needs your attention")).build());
        final List<Notification> notifications = shadowOf((NotificationManager) host.activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        new IntentReceiver().onReceive(host.activity, shadowOf(notifications.get(notifications.size() - 1).contentIntent).getSavedIntent());
        host.waitForFragment(OpenOrdersFragment.class);
        assertEquals("Your limit of 245.00 for 10 ROG is more than 2 % below the last price.", user.alertMessage());
    }
}
