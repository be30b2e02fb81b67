package com.mivetix.android.framework.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.alerts.fcm.MessagingService;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.payment_card.fragment.PaymentCardFragment;
import com.mivetix.android.framework.pulse.fragment.PulsePostsWithCommentsFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

/**
 * A push message becomes a notification (MessagingService), and its tap reaches the screen it
 * names through IntentReceiver, against the stand-in server.
 */
@Config(qualifiers = "h2400dp")
public class NotificationRoutingTest extends StandInTest {

    @Before
    public void setUp() {
        host = StandInHost.loggedIn();
    }

    /** Shows the push as the service does and taps the notification it posts. */
    private Notification push(Map<String, String> data) {
        final MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("mivetix@fcm").setData(data).build());
        final NotificationManager manager = (NotificationManager) host.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        final List<Notification> notifications = shadowOf(manager).getAllNotifications();
        final Notification notification = notifications.get(notifications.size() - 1);
        final Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        new IntentReceiver().onReceive(host.activity, tap);
        host.idle();
        return notification;
    }

    @Test
    public void cardAlertOpensTheCard() {
        final Notification notification = push(Map.of("type", "CA", "cardId", "5001", "cardType", "GOLD",
                "msg", "Your card was charged 59.90 CHF"));
        assertEquals("Your card was charged 59.90 CHF", shadowOf(notification).getContentText().toString());

        final View card = host.waitForFragment(PaymentCardFragment.class).requireView();
        host.waitUntil("the card's month", () -> "259.31".contentEquals(((TextView) card.findViewById(R.id.spent_amount)).getText()));
    }

    @Test
    public void messageOfATypeThisVersionDoesNotKnowIsShown() {
        final Notification notification = push(Map.of("type", "DIV", "msg", "Nestle N pays its dividend"));
        assertEquals("Nestle N pays its dividend", shadowOf(notification).getContentText().toString());
    }

    @Test
    public void pulseCommentOpensThePost() {
        push(Map.of("type", "PC", "postId", "502", "msg", "marco.b commented your post"));
        host.waitForFragment(PulsePostsWithCommentsFragment.class);
        host.waitForText("Selling before the ex-date");
    }
}
