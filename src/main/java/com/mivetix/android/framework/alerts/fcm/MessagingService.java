/*
 * Turns incoming push data messages into system notifications and registers new push tokens with
 * the alerts service. onMessageReceived hands the data map to displayNotification, which builds
 * the notification, asks getContentIntent for the tap target and addNotificationActions for an
 * optional trade button, and only then posts it. The static notificationId counter ties these
 * steps together. The pending intents read its current value as their request code and extra, and
 * the post uses getAndIncrement, so all of them share the id of the notification being posted, and
 * the next message gets the next id.
 */
package com.mivetix.android.framework.alerts.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.alerts.network.AlertsServices;
import com.mivetix.android.framework.helper.EmptyCallback;
import com.mivetix.android.framework.model.NotificationType;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.receiver.IntentReceiver;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class MessagingService extends FirebaseMessagingService {

    private static final String TAG = "MessagingService";

    /**
     * Shared by every instance of the service and starts at 0 in each process; it is read with
     * get() while intents are built and is advanced only when a notification is actually posted.
     */
    private static final AtomicInteger notificationId = new AtomicInteger(0);

    /**
     * Adds a trade action only for type PA with a "tradable" field of exactly 2; e.g. "2" adds it,
     * while "1", a missing field or "abc" (logged, kept at 0) add nothing. Missing or unknown
     * types return without touching the builder.
     */
    private void addNotificationActions(NotificationCompat.Builder notificationBuilder, Map<String, String> message) {
        String type = message.get("type");

        if (type == null) {
            return;
        }

        NotificationType notificationType = parseType(type);

        if (notificationType == null) {
            return;
        }

        switch (notificationType) {
            case PA:
                int tradable = 0;
                String tradableValue = message.get("tradable");
                if (tradableValue != null) {
                    try {
                        tradable = Integer.parseInt(tradableValue);
                    } catch (NumberFormatException e) {
                        Log.d(TAG, "Invalid tradable value for Price Alert: '" + tradableValue + "'");
                    }
                }

                if (tradable == 2) {
                    Intent intent = new Intent(this, IntentReceiver.class);
                    intent.setAction("com.mivetix.android.framework.intent.trade_natively");
                    intent.putExtra("model:quote_key", message.get("i"));
                    // The extra and the request code both read the counter before
                    // displayNotification increments it, so they match the id this notification is
                    // posted under. This intent's action differs from the content intent's, so the
                    // two broadcasts stay separate pending intents even though they share a
                    // request code.
                    intent.putExtra("notification_id", notificationId.get());
                    PendingIntent tradeNativelyIntent = PendingIntent.getBroadcast(this, notificationId.get(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    notificationBuilder.addAction(new NotificationCompat.Action.Builder(R.drawable.sq_trade_it, getString(R.string.sq_trade_it), tradeNativelyIntent).build());
                }
                break;
        }
    }

    /**
     * Returns null for a type string that is not a member of NotificationType.
     */
    private static NotificationType parseType(String type) {
        try {
            return NotificationType.valueOf(type);
        } catch (IllegalArgumentException e) {
            Log.d(TAG, "Unknown notification type: '" + type + "'");
            return null;
        }
    }

    private void displayNotification(Map<String, String> message) {
        // The data field "msg" is used both as the collapsed text and as the expanded big text;
        // the sound URI is built from the package name and the raw resource id.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "mivetix_notification")
                        .setAutoCancel(true)
                        .setColor(ContextCompat.getColor(this, R.color.sq_primary))
                        .setContentIntent(getContentIntent(message))
                        .setContentText(message.get("msg"))
                        .setContentTitle(getString(R.string.sq_app_name))
                        .setSmallIcon(R.drawable.sq_ic_notification)
                        .setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sq_alerts))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message.get("msg")));

        // Runs before build() and before the counter advances, so the action lands on this
        // notification and carries its id.
        addNotificationActions(mBuilder, message);

        NotificationManager notificationManager = ContextCompat.getSystemService(this, NotificationManager.class);
        // Without a NotificationManager nothing is posted and the counter is not advanced, so the
        // next message reuses the same id.
        if (notificationManager != null) {
            // Each notification gets a new id
            notificationManager.notify(notificationId.getAndIncrement(), mBuilder.build());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is read; a null message produces no notification.
        if (remoteMessage != null) {
            Map<String, String> messageData = remoteMessage.getData();

            displayNotification(messageData);
        }
    }

    /**
     * Builds the tap target as a broadcast to IntentReceiver; a missing or unknown type leaves the
     * intent with no action or extras. Numeric ids that fail to parse fall back to 0, e.g. postId
     * "42" gives 42 but "4x" gives 0 after a printed stack trace.
     */
    private PendingIntent getContentIntent(Map<String, String> message) {
        Intent intent = new Intent(this, IntentReceiver.class);
        String type = message.get("type");
        NotificationType notificationType = type != null ? parseType(type) : null;
        if (notificationType != null) {
            switch (notificationType) {
                case PC:
                case PM:
                case PL:
                    int postId = 0;
                    String postIdStr = message.get("postId");
                    if (postIdStr != null) {
                        try {
                            postId = Integer.valueOf(postIdStr);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    intent.setAction("com.mivetix.android.framework.intent.view_pulse_post");
                    intent.putExtra("model:post_id", postId);
                    break;
                case ORD:
                    intent.setAction("com.mivetix.android.framework.intent.view_order_message");
                    intent.putExtra("model:order_id", message.get("i"));
                    break;
                case PA:
                    intent.setAction("com.mivetix.android.framework.intent.view_quote_detail");
                    intent.putExtra("model:quote_key", message.get("i"));
                    intent.putExtra("mivetix:toolbar_title", getString(R.string.sq_price_alert));
                    break;
                case CA:
                    long cardId = 0;
                    String cardIdStr = message.get("cardId");
                    if (cardIdStr != null) {
                        try {
                            cardId = Long.valueOf(cardIdStr);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    intent.setAction("com.mivetix.android.framework.intent.view_payment_card");
                    intent.putExtra("com.mivetix.android.framework.extra.card_id", cardId);
                    intent.putExtra("com.mivetix.android.framework.extra.card_type", message.get("cardType"));
                    break;
                case L3:
                    intent.setAction("com.mivetix.android.framework.intent.handle_smart_level3");
                    intent.putExtra("model:smart_l3:smart_session_id", message.get("sessionId"));
                    break;
                // NA parses the same "i" field as an int, whereas ORD and PA pass it on as a
                // string.
                case NA:
                    int newsId = 0;
                    String newsIdStr = message.get("i");
                    if (newsIdStr != null) {
                        try {
                            newsId = Integer.valueOf(newsIdStr);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    intent.setAction("com.mivetix.android.framework.intent.read_news");
                    intent.putExtra("model:news_id", newsId);
                    intent.putExtra("mivetix:toolbar_title", getString(R.string.sq_news_alert));
                    break;
            }
        }

        // The request code is the id this notification will be posted under; with
        // FLAG_UPDATE_CURRENT a matching existing pending intent takes these extras.
        return PendingIntent.getBroadcast(this, notificationId.get(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Called when a new FCM registration token is available; registers it with the alerts service.
     */
    @Override
    public void onNewToken(String token) {
        // The fingerprint stays the empty string unless the host app's callbacks implement
        // Callbacks2, which then supply a value from getPushSignature for this token.
        String fingerprint = "";
        Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();

        if (callbacks instanceof Mivetix.Callbacks2) {
            fingerprint = ((Mivetix.Callbacks2) callbacks).getPushSignature("", token);
        }

        // The registration is sent asynchronously and its reply goes to an EmptyCallback.
        Services.info(AlertsServices.class)
                .registerToken(token, fingerprint)
                .enqueue(new EmptyCallback());
    }

}
